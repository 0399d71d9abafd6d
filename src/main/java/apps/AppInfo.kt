package apps

/** One app of the Apps tab's catalogue: its package, name, description and icon address. */
class AppInfo(
    @JvmField val packageName: String,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val icon: String
)
