// Stand-in for the weather service the app's WeatherService calls (GET /weather?lat=..&lon=..):
// the current UV index and temperature and 24 hourly UV values for today (UTC), computed from the
// sun's elevation at that place and hour (declination, equation of time, hour angle) with the
// clear-sky approximation UV = 12.5 * sin(elevation)^2.4, 0 while the sun is down.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeatherServer {
    void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().replaceAll("/+$", "").equals("/weather")) { Http.error(ex, 404, "not found"); return; }
        Map<String, String> q = Http.query(ex);
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            Http.error(ex, 400, "lat and lon are required numbers");
            return;
        }
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) { Http.error(ex, 400, "lat must be within ±90 and lon within ±180"); return; }
        Instant now = Instant.now();
        Instant midnight = now.truncatedTo(ChronoUnit.DAYS);
        List<Object> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            Instant start = midnight.plus(h, ChronoUnit.HOURS);
            hours.add(Http.map("forecastStart", start.toString(), "uvIndex", uvIndex(lat, lon, start.plus(30, ChronoUnit.MINUTES))));
        }
        Http.json(ex, 200, Http.map(
                "currentWeather", Http.map("uvIndex", uvIndex(lat, lon, now), "temperature", temperature(lat, lon, now)),
                "forecastHourly", Http.map("hours", hours)));
    }

    /** The sun's elevation above the horizon in degrees at that place and instant. */
    public static double sunElevation(double lat, double lon, Instant at) {
        ZonedDateTime t = at.atZone(ZoneOffset.UTC);
        int day = t.getDayOfYear();
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day) / 365.0);
        double b = 2 * Math.PI * (day - 81) / 364.0;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b); // minutes
        double utcHours = t.getHour() + t.getMinute() / 60.0 + t.getSecond() / 3600.0;
        double solarHours = utcHours + lon / 15.0 + equationOfTime / 60.0;
        double hourAngle = Math.toRadians(15 * (solarHours - 12));
        double phi = Math.toRadians(lat);
        double sinElev = Math.sin(phi) * Math.sin(declination) + Math.cos(phi) * Math.cos(declination) * Math.cos(hourAngle);
        return Math.toDegrees(Math.asin(sinElev));
    }

    /** Clear-sky UV index from the sun's elevation, rounded to a whole number. */
    public static int uvIndex(double lat, double lon, Instant at) {
        double elev = sunElevation(lat, lon, at);
        return elev <= 0 ? 0 : (int) Math.round(12.5 * Math.pow(Math.sin(Math.toRadians(elev)), 2.4));
    }

    /** A rough air temperature (°C): colder towards the poles and in winter, warmer with the sun high. */
    static double temperature(double lat, double lon, Instant at) {
        int day = at.atZone(ZoneOffset.UTC).getDayOfYear();
        double season = Math.signum(lat) * 23.44 * Math.sin(2 * Math.PI * (284 + day) / 365.0); // declination towards this hemisphere
        double sun = Math.max(-0.3, Math.sin(Math.toRadians(sunElevation(lat, lon, at))));
        return Math.round((30 * Math.cos(Math.toRadians(lat)) - 6 + 0.4 * season + 6 * sun) * 10) / 10.0;
    }
}
