/*
 * Three TextWatchers that recompute a zakat result after every edit. The money and gold watchers
 * reread all of their fields, whichever one changed, and pass the strings to ZakatFragment's
 * static calculators. The silver watcher computes its own result from the edited text alone.
 */
package zakat

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal

/** Recomputes the money zakat from the cash and gold price fields whenever either changes (field 0 cash, 1 price). */
class ZakatMoneyWatcher(
    val fragment: ZakatFragment,
    val result: TextView,
    val cash: EditText,
    val goldPrice: EditText,
    val field: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Both fields are reread on every edit, so the same watcher class can be attached to
        // either input.
        ZakatFragment.calculateMoneyZakat(result, cash.text.toString(), goldPrice.text.toString())
    }
}

/** Recomputes the gold zakat from the 18K, 21K, 22K and 24K fields whenever one changes (field 0-3). */
class ZakatGoldWatcher(
    val fragment: ZakatFragment,
    val result: TextView,
    val gold18: EditText,
    val gold21: EditText,
    val gold22: EditText,
    val gold24: EditText,
    val field: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // All four karat strings go to the calculator on every edit, including empty ones.
        ZakatFragment.calculateGoldZakat(
            result, gold18.text.toString(), gold21.text.toString(), gold22.text.toString(), gold24.text.toString()
        )
    }
}

/**
 * The silver zakat from the grams typed: 2.5 % of the silver once it is above the nisab of 595 g
 * (2.5 % of 595 g = 14.875 g), else 0, as the gold result does with its 85 g nisab.
 */
class ZakatSilverWatcher(val result: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        try {
            val text = s?.toString()
            // BigDecimal keeps the exact decimal product: 600 g gives 15.000 and 595 g gives
            // exactly 14.875.
            val zakat = if (text.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(text).multiply(BigDecimal("0.025"))
            // The comparison is strict, so 595 g, giving 14.875, shows 0, while 600 g shows 15.000
            // g.
            result.text = if (zakat > BigDecimal("14.875")) " = $zakat g Silver" else " = 0 g nb"
        } catch (e: Exception) {
            result.text = " = error"
        }
    }
}
