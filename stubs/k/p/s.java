// Stand-in for AndroidX's ViewModel under its short library name; hands on to AndroidX's.
package k.p;

public abstract class s extends androidx.lifecycle.ViewModel {
}
