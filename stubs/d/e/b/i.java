// Stand-in for com.google.gson.Gson (a final class) under its obfuscated name d.e.b.i, wrapping a
// real Gson: b(json, type) = fromJson(json, type).
package d.e.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class i {
    public final Gson gson = new Gson();

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
