// Stand-in for com.google.gson.reflect.TypeToken under its obfuscated name d.e.b.b0.a_2: subclassed
// with a type argument, b = getType(). Gson's TypeToken accepts only direct subclasses, so this one
// reads its subclass's type argument and hands it to TypeToken.get.
package d.e.b.b0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}
