// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name b.m.o:
// d(owner, observer) = observe(owner, observer),
// i(v) = setValue(v), j(v) = postValue(v).
package b.m;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class o<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
