// Stand-in for dagger-android-support's HasSupportFragmentInjector: the served AAR (2.22.1) names the
// old support library's Fragment, which only a Gradle build's jetifier turns into AndroidX's, and
// later versions dropped the interface. This one is the same interface over AndroidX's Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
