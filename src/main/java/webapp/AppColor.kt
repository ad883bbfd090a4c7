package webapp

/** The app's theme colour as a hex string: the theme a ClientWebApp carries. */
typealias AppColor = app.maker.serial.ClientAppTheme
