/* Stand-in for the consent SDK's form error (the consent library is not served). */
package com.google.android.ump;

public class FormError {
}
