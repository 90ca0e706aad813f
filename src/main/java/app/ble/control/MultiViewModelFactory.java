package app.ble.control;

import b.m.u;
import b.m.v;
import f.a.a_2;

import java.util.Iterator;
import java.util.Map;

public class MultiViewModelFactory implements v {
    public final Map<Class<? extends u>, a_2<u>> creators;

    public MultiViewModelFactory(Map<Class<? extends u>, a_2<u>> map) {
        this.creators = map;
    }

    @Override
    public <T extends u> T a(Class<T> cls) {
        // An exact class match wins. Otherwise the first entry whose key is a subclass of cls is
        // used, so with several subclasses the map's iteration order decides.
        a_2<u> creator = creators.get(cls);
        if (creator == null) {
            Iterator<Map.Entry<Class<? extends u>, a_2<u>>> iterator = creators.entrySet().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Map.Entry next = iterator.next();
                    if (cls.isAssignableFrom((Class) next.getKey())) {
                        creator = (a_2<u>) next.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (creator != null) {
            // Creator failures are rethrown unchecked. An unmatched class raises
            // IllegalArgumentException.
            try {
                return (T) creator.a();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new IllegalArgumentException("unknown model class " + cls);
        }
    }
}
