// Stand-in for androidx.lifecycle.MediatorLiveData under its obfuscated name b.m.m:
// d(owner, observer) = observe(owner, observer),
// i(v) = setValue(v), j(v) = postValue(v), k(source, observer) = addSource(source, observer).
package b.m;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class m<T> extends MediatorLiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }

    public <S> void k(LiveData<S> source, Observer<? super S> observer) {
        addSource(source, observer);
    }
}
