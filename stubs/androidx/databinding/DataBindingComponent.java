// Stand-in for the unserved androidx.databinding runtime: holder of instance binding adapters (the app has none).
package androidx.databinding;

public interface DataBindingComponent {
}
