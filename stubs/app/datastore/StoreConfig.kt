// Stand-in for DataStore's internal store settings (renamed) as its SharedPreferences migration names them.
package app.datastore

class StoreConfig
