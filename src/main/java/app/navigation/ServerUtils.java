/*
 * Server-list helpers: parseServers maps a JSON string through Gson into ServerResponse and
 * returns its countries, and findLeastLoaded picks the city with the lowest active-to-max user
 * ratio. pickLeastLoadedCity and loadServers only delegate to those two.
 */
package app.navigation;

import com.example.vpn.domain.model.ServerCities;
import com.example.vpn.domain.model.ServerCountries;
import com.example.vpn.domain.model.ServerResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ServerUtils {
    public static final List levels;
    public static List<ServerCities> servers;

    static {
        Integer ten = 10;
        // 26 entries: twenty 10s followed by 20, 20, 30, 30, 40, 50.
        levels = kotlin.collections.CollectionsKt.listOf(ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten, ten,
                20, 20, 30, 30, 40, 50);
    }

    // Picks the city with the lowest active/max users ratio, from the premium cities
    // when they are preferred and present, otherwise from the free ones.
    public static ServerCities findLeastLoaded(List list, boolean preferPremium) {
        Collection collection = (Collection) list;
        // The list is cast to Collection only for this check; null and empty both return null.
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        ArrayList premium = new ArrayList<>();
        for (Object obj : list) {
            // Every element must be a ServerCities, or this cast throws ClassCastException.
            if (((ServerCities) obj).getPremium()) {
                premium.add(obj);
            }
        }
        ArrayList free = new ArrayList<>();
        for (Object obj : list) {
            if (!((ServerCities) obj).getPremium()) {
                free.add(obj);
            }
        }
        Iterator iterator = (!preferPremium || premium.isEmpty() ? free : premium).iterator();
        // Free cities are used when premium is not preferred or none exist; an empty chosen list,
        // e.g. all-premium input with preferPremium false, returns null.
        if (!iterator.hasNext()) {
            return null;
        }
        Object best = iterator.next();
        if (iterator.hasNext()) {
            ServerCities first = (ServerCities) best;
            Integer activeUsers = first.getActive_users();
            int active = activeUsers != null ? activeUsers.intValue() : 0;
            Integer maxUsers = first.getMax_users();
            // Null active users counts as 0 and null max users as 1, so 5 active with null max
            // scores 5.0; a max of 0 yields Infinity, or NaN when active is also 0.
            double bestLoad = (double) active / (maxUsers != null ? maxUsers.intValue() : 1);
            do {
                Object obj = iterator.next();
                ServerCities city = (ServerCities) obj;
                Integer cityActiveUsers = city.getActive_users();
                int cityActive = cityActiveUsers != null ? cityActiveUsers.intValue() : 0;
                Integer cityMaxUsers = city.getMax_users();
                double load = (double) cityActive / (cityMaxUsers != null ? cityMaxUsers.intValue() : 1);
                // Strictly greater keeps the earlier city on ties: loads 0.5, 0.25, 0.25 pick the
                // second. Double.compare ranks NaN highest, so a NaN city loses to any number.
                if (Double.compare(bestLoad, load) > 0) {
                    best = obj;
                    bestLoad = load;
                }
            } while (iterator.hasNext());
        }
        return (ServerCities) best;
    }

    public static List<ServerCountries> parseServers(String str) {
        // Null input throws here on length(); zero-length input returns null without calling Gson.
        if (str.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(str, ServerResponse.class).getServers();
        } catch (Exception e) {
            // Malformed JSON, or a JSON null that leaves getServers running on a null result, is
            // printed and reported as null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The name the view models and the home screen use for findLeastLoaded.
     */
    public static ServerCities pickLeastLoadedCity(List list, boolean preferPremium) {
        return findLeastLoaded(list, preferPremium);
    }

    /**
     * The name the background fetch uses for parseServers.
     */
    public static List<ServerCountries> loadServers(String str) {
        return parseServers(str);
    }

}
