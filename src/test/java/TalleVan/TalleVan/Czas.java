package TalleVan.TalleVan;

import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.ObiektyTransferowe.Alarm;

import android.app.AlarmManager;
import android.content.Context;

import java.util.Calendar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Test helper: when alarms should ring, worked out apart from the app's code. */
public class Czas
{
    private static final String[] DNI = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /** The first moment after the current minute on the alarm's day ("codziennie": any day) and time. */
    public static long Nastepne(Alarm alarm)
    {
        Calendar teraz = Calendar.getInstance();
        Calendar c = (Calendar) teraz.clone();
        c.set(Calendar.HOUR_OF_DAY, alarm.getGodziny());
        c.set(Calendar.MINUTE, alarm.getMinuty());
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        while (c.getTimeInMillis() / 60000 <= teraz.getTimeInMillis() / 60000
                || !(alarm.getDzien().equals("codziennie") || DNI[c.get(Calendar.DAY_OF_WEEK) - 1].equals(alarm.getDzien())))
            c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** An alarm on the day and time the given number of minutes from now. */
    public static Alarm ZaMinut(int minut)
    {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, minut);
        return new Alarm(null, null, "domyslny", DNI[c.get(Calendar.DAY_OF_WEEK) - 1], c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public static ShadowAlarmManager Alarmy()
    {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /** When the one alarm the app keeps in AlarmManager rings. */
    public static long Zaplanowany()
    {
        return Alarmy().getNextScheduledAlarm().triggerAtTime;
    }
}
