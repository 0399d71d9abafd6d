/*
 * Computes one prayer time for today shifted by a number of days and returns it as day/month/year
 * followed by the time's text. azan_time reads location and altitude from Prefs, derives the zone
 * offset in hours and a daylight value, and packs these into an OrbitParams. It takes the
 * calculation parameters from Get_Method and has TaggedHolder.computeTimes fill a time array.
 * Items 0 to 5 read that array directly; 6 and 8 recompute Fajr with stricter parameters, and 7
 * computes the next day's Fajr.
 */
package app.obbefen.muslim.ui.home.azan

import astronomy.OrbitParams
import app.util2.TaggedHolder
import com.bumptech.glide.e_2
import com.pixplicity.easyprefs.library.Prefs
import dates.DateParts
import prayer.CalcParams
import prayer.PrayerSetting
import prayer.PrayerTime
import timing.PlayerHelper
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class Azan_Time {
    /**
     * These defaults are overwritten from Prefs at the start of every azan_time call, and the same
     * values serve as the Prefs fallbacks.
     */
    var latitude = 21.423090
    var longitude = 39.8263450
    var GMT_DEFF = 0.0
    var DTS = 0
    var altitude = 5.0


    /**
     * Builds CalcParams from stored settings: the asr method from mazhab_method, and the
     * high-latitude rule from azan_extreme_latitude, where 0 to 5 map and anything else stays
     * DEFAULT. The angles come from azan_methodz, and the six offsets default to 0.0.
     */
    private fun Get_Method(): CalcParams {
        val methodz = Prefs.getInt("azan_methodz", 0)
        val mazhabMethod = Prefs.getBoolean("mazhab_method", false)
        val HighLatitudeManager = Prefs.getInt("azan_extreme_latitude", 0)
        var fajrNightRule = PrayerSetting.DEFAULT
        val azanOffset0 = Prefs.getDouble("azan_offset_0", 0.0)
        val azanOffset1 = Prefs.getDouble("azan_offset_1", 0.0)
        val azanOffset2 = Prefs.getDouble("azan_offset_2", 0.0)
        val azanOffset3 = Prefs.getDouble("azan_offset_3", 0.0)
        val azanOffset4 = Prefs.getDouble("azan_offset_4", 0.0)
        val azanOffset5 = Prefs.getDouble("azan_offset_5", 0.0)
        val asMethod = if (mazhabMethod == false) {
            PrayerSetting.ASR_STANDARD
        } else {
            PrayerSetting.ASR_HANAFI
        }




        when (HighLatitudeManager) {

            0 ->

                fajrNightRule = PrayerSetting.DEFAULT
            1 -> fajrNightRule = PrayerSetting.METHOD_1
            2 -> fajrNightRule = PrayerSetting.METHOD_2
            3 -> fajrNightRule = PrayerSetting.METHOD_3
            4 -> fajrNightRule = PrayerSetting.METHOD_4
            5 -> fajrNightRule = PrayerSetting.METHOD_5
        }


        // Angles and interval of the selected calculation method
        var Azanzz = 18.0
        var AzanIsha = 17.0
        var angle = 0

        // Method 0 and unknown values keep 18 and 17, and methods 5 and 10 share one pair. Methods
        // 4 and 11 set the Isha angle to 0 and pass 90 as the fourth constructor argument.
        when (methodz) {
            1 -> { Azanzz = 18.0; AzanIsha = 18.0 }
            2 -> { Azanzz = 15.0; AzanIsha = 15.0 }
            3 -> { Azanzz = 19.5; AzanIsha = 17.5 }
            4 -> { Azanzz = 19.0; AzanIsha = 0.0; angle = 90 }
            5, 10 -> { Azanzz = 20.0; AzanIsha = 18.0 }
            6 -> { Azanzz = 16.0; AzanIsha = 14.0 }
            7 -> { Azanzz = 17.7; AzanIsha = 14.0 }
            8 -> { Azanzz = 12.0; AzanIsha = 12.0 }
            9 -> { Azanzz = 18.0; AzanIsha = 17.5 }
            11 -> {
                Azanzz = 19.5
                angle = 90
                AzanIsha = 0.0
            }

        }

        // The third argument is always 0 and the seventh always true.
        return CalcParams(
            Azanzz,
            AzanIsha,
            0,
            angle,
            asMethod,
            fajrNightRule,
            true,
            azanOffset0,
            azanOffset1,
            azanOffset2,
            azanOffset3,
            azanOffset4,
            azanOffset5
        )


    }


    /**
     * item picks which time to return, 0 to 8, with any other value treated as 0. rooz shifts the
     * date by whole days and is negative for past days.
     */
    fun azan_time(item: Int, rooz: Int): String {


        val yetha = PrayerSetting.IMSAK



        val r = GregorianCalendar()
        r.add(Calendar.DAY_OF_MONTH, rooz)

        latitude = Prefs.getString("latitude", "21.423090").toDouble()
        longitude = Prefs.getString("longitude", "39.826345").toDouble()
        altitude = Prefs.getString("altitude", "5.0").toDouble()


        // Negative altitudes are clamped to 0.
        if (altitude < 0) {
            altitude = "0".toDouble()
        }


        // Raw time zone offset in hours, daylight saving excluded
        val mGMT_Offset = Calendar.getInstance().timeZone.rawOffset / 1000 / 60
        // Example: a +5:30 zone gives 330 minutes, so GMT_DB is 5 and 30 * 0.01666 is 0.5, making
        // GMT_DEFF 5.5. A -3:30 zone gives -210, -3 and -0.5, so -3.5, because / and % both
        // truncate toward zero. The first term is always 0.
        val GMT_DB = mGMT_Offset / 60
        GMT_DEFF = 0 * 0.000277777777778 + (mGMT_Offset % 60 * 0.016666666666667 + GMT_DB)
        // Mode 0 follows the system zone, checked for the current moment rather than the shifted
        // date; a dstSavings of 3600000 ms gives 1. Modes 1 to 3 force 1, -1 and 0, and any other
        // value keeps the previous DTS.
        DTS = when (Prefs.getInt("azan_daylight", 0)) {
            0 -> {
                val tmz = Calendar.getInstance().timeZone
                (if (tmz.inDaylightTime(Date())) tmz.dstSavings else 0) / 1000 / 60 / 60
            }

            1 -> 1
            2 -> -1
            3 -> 0
            else -> DTS
        }

        val date = DateParts()
        date.day = r[Calendar.DAY_OF_MONTH]
        // Calendar months start at 0, so 1 is added.
        date.month = r[Calendar.MONTH] + 1
        date.year = r[Calendar.YEAR]


        // Latitude, longitude, zone offset, altitude and DTS go into oar's fields together with
        // the fixed values 1010.0 and 10.0. oar.inclination, which holds the zone offset, is
        // passed again to e_2.s with the date.
        val oar = OrbitParams()
        oar.eccentricity = latitude
        oar.semiMajorAxis = longitude
        oar.inclination = GMT_DEFF
        oar.argPerihelion = altitude
        oar.ascNode = 1010.0


        oar.meanAnomaly = 10.0

        oar.epochDay = DTS


        val params = Get_Method()

        val pt = TaggedHolder(oar, params)

        // pTimes is taken from phData before computeTimes is given phData, and is read only
        // afterward.
        val phData = PlayerHelper(23)
        val pTimes = phData.times as Array<PrayerTime>
        val jd = e_2.s(date, oar.inclination)

        pt.computeTimes(

            params,

            jd,

            phData,

            PrayerSetting.STANDARD
        )



        // Items 0 to 5 put the unpadded date before pTimes[item]. For example, day 5 of month 3
        // gives "5/3/", then the year, a space and the time's text.
        return when (item) {

            0 -> {

                val Azan =
                    "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[0]
                Azan
            }


            1 -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[1]
            2 -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[2]
            3 -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[3]
            4 -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[4]
            5 -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[5]
            6 -> {


                // A separate holder and a copy of params leave the base parameters unchanged,
                // which the fallback below relies on because it starts again from params.
                val passTimes2 = PlayerHelper(23)
                val times2 = passTimes2.times as Array<PrayerTime>

                var start = params.copy()

                // A fixed fajr interval is extended by 10 minutes; otherwise the fajr angle is
                // raised by 1.5 degrees instead.
                if (start.fajrMinutes != 0) {
                    start.fajrMinutes += 10
                } else {
                    start.fajrAngle += 1.5

                }


                val jd = e_2.s(date, oar.inclination)
                // Computed in IMSAK mode, taken from yetha.
                pt.computeTimes(start, jd, passTimes2, yetha)

                // If the adjusted time is still flagged isPosted, it is recomputed from the base
                // params with Fajr's offset 10 minutes earlier. Case 8 makes it 10 minutes later instead.
                if (times2[0].isPosted) {

                    val st = params.copy()
                    st.fajrOffset -= 10.0
                    st.offsetsOn = true
                    pt.computeTimes(st, jd, passTimes2, yetha)
                }

                "" + date.day + "/" + date.month + "/" + date.year + " " + times2[0]
            }

            7 -> {


                val passTimes = PlayerHelper(23)
                val jd = e_2.s(date, oar.inclination)
                // One day later on the Julian day: the next day's Fajr, rounded like the prayers.
                jd.second = jd.second + 1.0
                pt.computeTimes(params, jd, passTimes, PrayerSetting.NEXT_FAJR)
                val ptr = (passTimes.times as Array<PrayerTime>)[0]
                // Only hour, minute, second and isPosted are copied into a new PrayerTime, and
                // that object's text forms the result.
                val roundedTime = ptr
                val H = roundedTime.hour
                val M = roundedTime.minute
                val S = roundedTime.second
                val nextDay = roundedTime.isPosted
                val roundedTome = PrayerTime()
                roundedTome.hour = H
                roundedTome.minute = M
                roundedTome.second = S
                roundedTome.isPosted = nextDay

                "" + date.day + "/" + date.month + "/" + date.year + " " + roundedTome
            }


            // Same stricter Fajr computation in IMSAK mode as item 6; only the direction of the
            // fallback offset differs.
            8 -> {

                val passTimes2 = PlayerHelper(23)
                val times2 = passTimes2.times as Array<PrayerTime>
                val start = params.copy()

                if (start.fajrMinutes != 0) {
                    start.fajrMinutes += 10
                } else {
                    start.fajrAngle += 1.5
                }


                val jd = e_2.s(date, oar.inclination)
                pt.computeTimes(start, jd, passTimes2, yetha)



                if (times2[0].isPosted) {

                    val st = params.copy()
                    st.fajrOffset += 10.0
                    st.offsetsOn = true
                    pt.computeTimes(st, jd, passTimes2, yetha)
                }


                "" + date.day + "/" + date.month + "/" + date.year + " " + times2[0]

            }

            else -> "" + date.day + "/" + date.month + "/" + date.year + " " + pTimes[0]
        }


    }
}
