// Stand-in for DataStore's preferences delegate (renamed): the store's name.
package app.datastore

class PreferenceFile(@JvmField val name: String)
