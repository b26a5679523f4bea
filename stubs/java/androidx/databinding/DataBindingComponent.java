// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for an app. This app binds no instance binding adapters, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
