/*
 * Creates ViewModel instances for a ViewModelProvider from a map of ViewModel classes to
 * providers. create looks up the requested class, falls back to a compatible subclass key, and
 * asks the chosen provider for an instance.
 */
package app.ble.control;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import javax.inject.Provider;

import java.util.Iterator;
import java.util.Map;

public class MultiViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public MultiViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        this.creators = map;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        // An exact key match wins. Otherwise the first key in map iteration order that is the
        // requested class or a subclass of it is used.
        Provider<ViewModel> creator = creators.get(cls);
        if (creator == null) {
            Iterator<Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>>> iterator = creators.entrySet().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> next = iterator.next();
                    if (cls.isAssignableFrom(next.getKey())) {
                        creator = next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (creator != null) {
            try {
                // The provider is asked on every create, so whether instances are shared depends
                // on that provider. The unchecked cast relies on the key matching the requested
                // class.
                return (T) creator.get();
            } catch (Exception e) {
                // Any exception from the provider is rethrown unchecked.
                throw new RuntimeException(e);
            }
        } else {
            throw new IllegalArgumentException("unknown model class " + cls);
        }
    }
}
