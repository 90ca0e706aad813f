// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name b.k.b.o (an
// AppCompatActivity here): p() = getSupportFragmentManager(), i() = getViewModelStore() (the activity
// keeps one b.m.y), o(contract, callback) = registerForActivityResult(contract, callback).
package b.k.b;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import b.a.e.c_2;
import b.m.y;

public abstract class o extends AppCompatActivity {
    public final y viewModelStore = new y();

    public c0 p() {
        return new c0(getSupportFragmentManager());
    }

    public y i() {
        return viewModelStore;
    }

    @SuppressWarnings("unchecked")
    public <I, O> c_2<I> o(ActivityResultContract<I, O> contract, ActivityResultCallback callback) {
        return new c_2<>(registerForActivityResult(contract, (ActivityResultCallback<O>) callback));
    }
}
