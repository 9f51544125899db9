// Stand-in for AndroidX's MutableLiveData under its short library name; hands on to AndroidX's.
package k.p;

import androidx.lifecycle.MutableLiveData;

public class n_2<T> extends MutableLiveData<T> {
    public T d() {
        return getValue();
    }

    public void i(T value) {
        setValue(value);
    }
}
