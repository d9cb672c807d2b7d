// Stand-in for the Parse Android SDK's ParseGeoPoint: a latitude/longitude pair, sent as
// {"__type":"GeoPoint"} in the Parse REST protocol.
package com.parse

class ParseGeoPoint(val latitude: Double, val longitude: Double) {
    constructor() : this(0.0, 0.0)
}
