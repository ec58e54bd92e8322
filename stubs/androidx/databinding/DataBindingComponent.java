// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime); this app has no binding
// adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
