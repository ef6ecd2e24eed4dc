package core

/** The analytics and ad-config object under its name in the IR and PIN screens. */
typealias Analytics = v8.Analytics
