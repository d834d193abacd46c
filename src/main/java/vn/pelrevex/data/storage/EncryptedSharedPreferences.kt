/*
 * Backs the shared preference helpers with a file whose keys and values are both encrypted, using
 * a master key kept in the Android Keystore.
 */
package vn.pelrevex.data.storage

import android.content.Context
import androidx.security.crypto.MasterKeys
import javax.inject.Inject

private const val APP_SECRET_SHARED_PREFS = "app_secret_shared_prefs"

class EncryptedSharedPreferences @Inject constructor(applicationContext: Context) :
    BaseSharedPreferences() {
    init {
        // Reuses the AES-256-GCM master key if it already exists, so data written earlier stays
        // readable on later launches.
        val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Assigned in init so the base class's lateinit store is ready before any read. Keys use
        // deterministic AES-SIV, so a lookup by name still finds the encrypted entry.
        sharedPreferences = androidx.security.crypto.EncryptedSharedPreferences.create(
            APP_SECRET_SHARED_PREFS,
            masterKeyAlias,
            applicationContext,
            androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
