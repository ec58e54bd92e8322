package androidx.databinding;

/** Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime); this app has no binding adapters. */
public interface DataBindingComponent {
}
