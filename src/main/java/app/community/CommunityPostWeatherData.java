/*
 * Holds one weather reading of five doubles and an integer type id, set once by a constructor that
 * rejects input unless the seen1 bitmask marks all six fields present. equals, hashCode and
 * toString each cover all six fields, so two readings with the same numbers compare equal and
 * print alike.
 */
package app.community;

import kotlinx.serialization.Serializable;
import hashing.HashCombiner;

@Serializable
public final class CommunityPostWeatherData {

    public static final CommunityPostWeatherCompanion Companion = new CommunityPostWeatherCompanion();

    public final double cloudCoverPercent;
    public final double humidity;
    public final double temperature;
    public final int typeId;
    public final double windDirection;
    public final double windSpeed;


    public CommunityPostWeatherData(int seen1, double temperature, int typeId, double humidity, double cloudCoverPercent, double windSpeed, double windDirection) {
        // 63 is the six low bits, one per field; seen1 = 31 leaves bit 5 clear, 31 & 63 = 31, so
        // the missing-field exception is raised.
        if (63 != (seen1 & 63)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 63, CommunityPostWeatherSerializer.INSTANCE.getDescriptor());
            // Throws NullPointerException if throwMissingFieldException returns, so construction never completes
            // with a field missing.
            throw null;
        }
        this.temperature = temperature;
        this.typeId = typeId;
        this.humidity = humidity;
        this.cloudCoverPercent = cloudCoverPercent;
        this.windSpeed = windSpeed;
        this.windDirection = windDirection;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityPostWeatherData)) {
            return false;
        }
        CommunityPostWeatherData weather = (CommunityPostWeatherData) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // matching how Double.hashCode sees these values.
        if (Double.compare(temperature, weather.temperature) != 0) {
            return false;
        }
        if (typeId != weather.typeId) {
            return false;
        }
        if (Double.compare(humidity, weather.humidity) != 0) {
            return false;
        }
        if (Double.compare(cloudCoverPercent, weather.cloudCoverPercent) != 0) {
            return false;
        }
        if (Double.compare(windSpeed, weather.windSpeed) != 0) {
            return false;
        }
        return Double.compare(windDirection, weather.windDirection) == 0;
    }


    @Override
    public int hashCode() {
        // Mixes in the same six fields that equals compares, starting from typeId and temperature,
        // with windDirection added last.
        int hash = HashCombiner.combineHash(
                typeId,
                Double.hashCode(this.temperature) * 31,
                31);
        hash = HashCombiner.combineHash(humidity, hash, 31);
        hash = HashCombiner.combineHash(cloudCoverPercent, hash, 31);
        hash = HashCombiner.combineHash(windSpeed, hash, 31);
        return hash + Double.hashCode(this.windDirection);
    }


    @Override
    public String toString() {
        // Example: temperature 20.5, typeId 3 and the rest 0.0 print as
        // CommunityPostWeatherData(temperature=20.5, typeId=3, humidity=0.0, ...).
        return "CommunityPostWeatherData(temperature=" +
                temperature + ", typeId=" +
                typeId + ", humidity=" +
                humidity + ", cloudCoverPercent=" +
                cloudCoverPercent + ", windSpeed=" +
                windSpeed + ", windDirection=" +
                windDirection + ')';
    }
}
