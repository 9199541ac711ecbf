package pellenex

/**
 * Represents a position with start, end, centroid locations and optional granular data.
 */
public data class PositionData(
    public val positionStartLatLngDeg: LatLngDegrees?,
    public val positionCentroidLatLngDeg: LatLngDegrees?,
    public val positionEndLatLngDeg: LatLngDegrees?,
    public val positionGranularDataLatLngDeg: List<PositionGranularDataLatLngDeg>?,
    public val positionPolylineMapDataSummaryString: String?
)
