/*
 * Stand-in for android.databinding.DataBindingComponent (com.android.databinding:library is not
 * served). The generated classes call only static binding adapters, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
