/*
 * Creates a new MultiViewModelFactory on each get, handing it the class-to-provider map that the
 * wrapped provider returns at that call.
 */
package app.ble.control;

import androidx.lifecycle.ViewModel;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelMapProvider implements Provider {

    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelMapProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object get() {
        return new MultiViewModelFactory(this.creatorsProvider.get());
    }
}
