/*
 * ContextAction that refreshes the to-do fragment's progress when run, ignoring the Context
 * argument. WeekAdapter keeps one as its listener.
 */
package todo;

import android.content.Context;

import app.obbefen.muslim.ui.todo.Fragment_ToDo;

public final class DayAction implements ContextAction {

    public final int kind;
    public final Fragment_ToDo fragment;

    public DayAction(Fragment_ToDo todo, int code) {
        kind = code;
        fragment =todo;
    }

    @Override
    public void run(Context context) {
        // Each case and the default call updateProgress, so every kind value refreshes the
        // fragment the same way.
        switch (kind) {
            case 1:
                fragment.updateProgress();
                break;
            case 2:
                fragment.updateProgress();
                break;
            case 3:
                fragment.updateProgress();
                break;
            case 4:
                fragment.updateProgress();
                break;
            case 5:
                fragment.updateProgress();
                break;
            case 6:
                fragment.updateProgress();
                break;
            default:
                fragment.updateProgress();
        }
    }
}
