package qc

/**
 * The app banner that the remote Parse config describes (filled by ParseConfig.toBannerInfo).
 */
class BannerInfo {
    var message: String? = null
    var showAppBanner: Boolean = false
    var imageUrl: String = ""
    var url: String = ""
    var title: String = ""
}
