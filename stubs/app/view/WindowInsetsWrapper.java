// Stand-in for androidx.core's WindowInsetsCompat as BottomSheetDialog's insets role names it.
package app.view;

public class WindowInsetsWrapper {
}
