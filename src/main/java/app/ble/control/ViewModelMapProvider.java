package app.ble.control;

import b.m.u;
import f.a.a_2;

import java.util.Map;

public final class ViewModelMapProvider implements a_2 {

    public final a_2<Map<Class<? extends u>, a_2<u>>> creatorsProvider;

    public ViewModelMapProvider(a_2<Map<Class<? extends u>, a_2<u>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public Object a() {
        // Each call wraps the creators map in a new MultiViewModelFactory.
        return new MultiViewModelFactory(this.creatorsProvider.a());
    }
}
