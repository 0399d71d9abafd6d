/*
 * Fills each hejri widget with two strings from f_2 and hides hejri_cal when its string is empty.
 * For every widget id, onUpdate builds widget_hejri RemoteViews and makes the refresh view launch
 * MainActivity. It writes f_2.d(0, context) into gar_cal and f_2.c(0, context) into hejri_cal,
 * then pushes the views with updateAppWidget.
 */
package app.obbefen.muslim.services.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import app.obbefen.muslim.MainActivity
import app.obbefen.muslim.R

import com.bumptech.glide.f_2

class AzanAppWidgetProvider_hejri : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_hejri)
            val intent = Intent(context, MainActivity::class.java)
            // FLAG_IMMUTABLE is added only from API 31 (S) on, where a mutability flag is
            // required. Request code 0 with an identical Intent gives every widget id one shared
            // PendingIntent.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            views.setOnClickPendingIntent(R.id.refresh, pendingIntent)
            var gar_d = f_2.d(0, context)
            var hejri_d = f_2.c(0, context)
            views.setTextViewText(R.id.gar_cal, gar_d)
            views.setTextViewText(R.id.hejri_cal, hejri_d)

            // An empty string collapses hejri_cal with GONE, so it takes no space. Any non-empty
            // text, even a single character, sets it VISIBLE.
            if(hejri_d.isEmpty()){
                views.setViewVisibility(R.id.hejri_cal,View.GONE)
            }else{
                views.setViewVisibility(R.id.hejri_cal,View.VISIBLE)
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

    }
}
