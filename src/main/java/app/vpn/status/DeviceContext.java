package app.vpn.status;

import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceContext {

    /**
     * Static, so all instances share one worker thread that runs tasks one at a time in submission
     * order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final String[] cityNames = new String[]{"Saratov", "Barnaul", "Moscow", "Sakhalin", "Srednekolymsk", "Anadyr", "Kamchatka", "Volgograd", "Samara", "Krasnoyarsk", "Novosibirsk", "Irkutsk", "Kaliningrad", "Kirov", "Yekaterinburg", "Omsk", "Chita", "Vladivostok", "Magadan"};
    /**
     * Only the second id segment is kept, so "America/Argentina/Buenos_Aires" gives "Argentina".
     */
    public final String localCity;

    {
        // City part of the default time zone id (e.g. "Europe/Moscow" -> "Moscow"), empty if there is none
        localCity = TimeZone.getDefault().getID().split("/").length >= 2 ? TimeZone.getDefault().getID().split("/")[1] : "";
    }
}
