/*
 * Shows a bottom sheet that recomputes gold, money and silver results as the user types.
 * onCreateView attaches a watcher to every input; each gold and money watcher receives all sibling
 * fields of its group plus an index. It then runs the gold and money calculations once, so those
 * results show before any edit; silver gets no initial run. The companion calculations parse text
 * as BigDecimal, treat null or empty input as zero and show " = error" when parsing fails.
 */
package zakat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import app.obbefen.muslim.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.math.BigDecimal

class ZakatFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the bottom sheet attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_zakat, container, false)


        val gold18zakat: EditText = view!!.findViewById(R.id.goldzakat_1)
        val gold21zakat: EditText = view!!.findViewById(R.id.goldzakat_2)
        val gold22zakat: EditText = view!!.findViewById(R.id.goldzakat_3)
        val gold24zakat: EditText = view!!.findViewById(R.id.goldzakat_4)
        val silverzakatprice: EditText = view!!.findViewById(R.id.silverzakat)
        val moneyzakatcash: EditText = view!!.findViewById(R.id.moneyzakat_1)
        val moneyzakatgoldprice: EditText = view!!.findViewById(R.id.moneyzakat_2)
        val resultgold: TextView = view!!.findViewById(R.id.goldzakatresult)
        val resultsilver: TextView = view!!.findViewById(R.id.silverzakatresult)
        val resultmoney: TextView = view!!.findViewById(R.id.moneyzakatresult)
        // Both money watchers update resultmoney with the same two fields and differ only in the
        // index, 0 for the cash field and 1 for the gold-price field.
        moneyzakatcash.addTextChangedListener(
            ZakatMoneyWatcher(
                this,
                resultmoney,
                moneyzakatcash,
                moneyzakatgoldprice,
                0
            )
        )
        moneyzakatgoldprice.addTextChangedListener(
            ZakatMoneyWatcher(
                this,
                resultmoney,
                moneyzakatcash,
                moneyzakatgoldprice,
                1
            )
        )
        // The four gold watchers use indexes 0 to 3 in the same field order as
        // calculateGoldZakat's parameters a to d.
        gold18zakat.addTextChangedListener(
            ZakatGoldWatcher(
                this,
                resultgold,
                gold18zakat,
                gold21zakat,
                gold22zakat,
                gold24zakat,
                0
            )
        )
        gold21zakat.addTextChangedListener(
            ZakatGoldWatcher(
                this,
                resultgold,
                gold18zakat,
                gold21zakat,
                gold22zakat,
                gold24zakat,
                1
            )
        )
        gold22zakat.addTextChangedListener(
            ZakatGoldWatcher(
                this,
                resultgold,
                gold18zakat,
                gold21zakat,
                gold22zakat,
                gold24zakat,
                2
            )
        )
        gold24zakat.addTextChangedListener(
            ZakatGoldWatcher(
                this,
                resultgold,
                gold18zakat,
                gold21zakat,
                gold22zakat,
                gold24zakat,
                3
            )
        )
        // The silver watcher receives only the result view, not its input field.
        silverzakatprice.addTextChangedListener(ZakatSilverWatcher(resultsilver))
        // Fills the money and gold results from the fields' current text so they are not blank
        // before the first edit.
        calculateMoneyZakat(
            resultmoney,
            moneyzakatcash.text.toString(),
            moneyzakatgoldprice.text.toString()
        )
        calculateGoldZakat(
            resultgold,
            gold18zakat.text.toString(),
            gold21zakat.text.toString(),
            gold22zakat.text.toString(),
            gold24zakat.text.toString()
        )


        return view
    }

    companion object {

        @SuppressLint("ResourceAsColor")
        fun calculateGoldZakat(
            textView: TextView,
            a: String?,
            b: String?,
            c: String?,
            d: String?
        ) {
            // Multiplies each non-empty input by 0.025, scales the first three by 0.75, 0.875 and
            // 0.916 (the fourth stays unscaled), and sums them. For d = "100" alone, 100 × 0.025 =
            // 2.500 > 2.125, so it shows " = 2.500 g 24K Gold"; for a = "100" alone, 2.500 × 0.75
            // = 1.87500, which shows " = 0 g nb".
            try {
                var resultcal = BigDecimal.valueOf(0)
                var resultcal_a = BigDecimal.valueOf(0)
                var resultcal_b = BigDecimal.valueOf(0)
                var resultcal_c = BigDecimal.valueOf(0)
                var resultcal_d = BigDecimal.valueOf(0)
                if (!(a == null || a.isEmpty())) {
                    // Building each factor from its string form keeps the exact decimal 0.025
                    // rather than the binary double value.
                    resultcal_a = BigDecimal(a).multiply(BigDecimal(0.025.toString()))
                }
                if (!(b == null || b.isEmpty())) {
                    resultcal_b = BigDecimal(b).multiply(BigDecimal(0.025.toString()))
                }
                if (!(c == null || c.isEmpty())) {
                    resultcal_c = BigDecimal(c).multiply(BigDecimal(0.025.toString()))
                }
                if (!(d == null || d.isEmpty())) {
                    resultcal_d = BigDecimal(d).multiply(BigDecimal(0.025.toString()))
                }

                resultcal_a = resultcal_a.multiply(BigDecimal(0.75.toString()))
                resultcal_b = resultcal_b.multiply(BigDecimal(0.875.toString()))
                resultcal_c = resultcal_c.multiply(BigDecimal(0.916.toString()))

                resultcal = resultcal_a.add(resultcal_b)
                resultcal = resultcal.add(resultcal_c)
                resultcal = resultcal.add(resultcal_d)

                // The comparison is strict, so a sum of exactly 2.125 still shows the zero text.
                if (resultcal.compareTo(BigDecimal(2.125.toString())) > 0)
                    textView.text = " = $resultcal g 24K Gold"
                else
                    textView.text = " = 0 g nb"


            } catch (e: Exception) {
                // Non-numeric text such as "-" or "1.2.3" makes the BigDecimal constructor throw,
                // which lands here.
                textView.text = " = error"
            }

        }


        /**
         * Compares the cash amount a against b × 85 and shows a × 0.025 only when cash is strictly
         * greater. For a = 10000 and b = 50, the threshold is 4250, so it shows " = 250.000". An
         * empty b makes the threshold 0, and both empty gives " = 0".
         */
        @SuppressLint("ResourceAsColor")
        fun calculateMoneyZakat(textView: TextView, a: String?, b: String?) {
            try {
                var resultcal = BigDecimal.valueOf(0)
                var resultcal_a = BigDecimal.valueOf(0)
                if (!(a == null || a.isEmpty())) {
                    resultcal = BigDecimal(a)
                }
                if (!(b == null || b.isEmpty())) {
                    resultcal_a = BigDecimal(b).multiply(BigDecimal.valueOf(85))
                }
                if (resultcal.compareTo(resultcal_a) > 0) {
                    resultcal =
                        (resultcal.multiply(BigDecimal(0.025.toString())))
                    textView.text = " = $resultcal"
                } else
                    textView.text = " = 0"

            } catch (e: Exception) {
                textView.text = " = error"
            }

        }
    }


}
