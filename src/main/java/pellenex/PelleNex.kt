/*
 * Acts as a per-process container that builds Health Connect access, preferences, three Room
 * databases and HTTP clients on first use and wires them into repositories. The secrets database
 * is opened with a file name and password read from manifest metadata, or a fallback pair when
 * that read fails. The queue and registry databases are cached on their own classes, so any
 * PelleNex reuses them. Each network client sits in a SuspendableValue whose builder reads the
 * environment, and for the connect client also the user id and SDK version, from the session store
 * and throws SDKNotInitializedException when one is absent. Those values must therefore be stored
 * before usersRepository, transactionRepository or developmentStore is resolved.
 */
package pellenex

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.HealthConnectClient
import androidx.room.Room
import com.taldevex.rook.sdk.data.database.RookQueueDatabase
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import com.taldevex.rook.sdk.domain.environment.RookEnvironment
import com.taldevex.rook.sdk.domain.exception.SDKNotInitializedException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * The lazy members below are built on first access, so creating an instance opens no database and
 * reads no metadata by itself.
 */
internal class PelleNex(context: Context) {

  companion object {
    private const val USERS_AUTHORIZATION_API_BASE_URL_SANDBOX = "https://api.sdk.vendor-sandbox.example/"
    private const val USERS_AUTHORIZATION_API_BASE_URL_PRODUCTION = "https://api.sdk.vendor.example/"
    private const val USERS_AUTHORIZATION_API_BASE_URL_PRODUCTION_DEV = "https://api.sdk.vendor-dev.example/"
    private const val QUEUE_DATABASE_NAME = "rook_queue_database"
    private const val REGISTRY_DATABASE_NAME = "rook_registry_database"
    private val mainScope = CoroutineScope(SupervisorJob())
    /**
     * SupervisorJob keeps a failing child from cancelling its siblings, and work launched here
     * runs on the IO dispatcher.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The static field holds a context, but getInstance stores only the application context, which
     * lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var instance: PelleNex? = null

    fun getInstance(context: Context): PelleNex {
      // Double-checked locking gives one instance per process. Only the first caller's application
      // context is kept, and contexts passed later are ignored.
      return instance ?: synchronized(this) {
        instance ?: PelleNex(context.applicationContext).also { instance = it }
      }
    }

    @Throws(SDKNotInitializedException::class)
    fun requireInstance(): PelleNex {
      // Never creates an instance: this throws until getInstance has run once in the process.
      return instance ?: throw SDKNotInitializedException()
    }
  }

  val healthConnectClient by lazy {
    // If this initializer throws, for example when Health Connect is unavailable, lazy keeps no
    // value and tries again on the next access.
    HealthConnectClient.getOrCreate(context)
  }

  val healthConnectAdapter by lazy {
    // Reuses healthConnectClient, so the reader and any direct caller share one client.
    HealthConnectExtractor(
      context,
      ExtractionSource(HealthConnectRecordReader(healthConnectClient))
    )
  }

  val localStorage by lazy {
    RookPreferences(context)
  }

  private val secretsDatabase by lazy {
    // Storage configuration from the AndroidManifest metadata, falling back to the default one
    val security: Result<StorageConfiguration> =
      try {
        val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val metaData = ai.metaData
        val fileName = metaData.getString("io.tryrook.security.storage.FILE_NAME")
        val password = metaData.getString("io.tryrook.security.storage.PASSWORD")
        // A missing key, or a null metaData bundle, ends up here as a NullPointerException and is
        // reported as a failure.
        Result.success(StorageConfiguration(fileName!!, password!!))
      } catch (e: UnknownHostException) {
        Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
      } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation propagating instead of turning it into a stored
        // failure.
        if (e is CancellationException) throw e
        Result.failure(e)
      }

    security.onFailure {
      // A NullPointerException just means the keys are absent, so it is logged without a stack
      // trace, while other errors keep theirs.
      if (it is NullPointerException) {
        Timber.w("Metadata (io.tryrook.security.storage.FILE_NAME, io.tryrook.security.storage.PASSWORD) from AndroidManifest not found, switching to the default configuration...")
      } else {
        Timber.w(it, "Metadata (io.tryrook.security.storage.FILE_NAME, io.tryrook.security.storage.PASSWORD) from AndroidManifest not found, switching to the default configuration...")
      }
    }

    val configuration =
      if (security.isFailure) {
        val defaultSecurity: Result<StorageConfiguration> =
          try {
            val defaultPassword = RookDefaultStorage.getRookInstallationId(context).getOrThrow()
            Result.success(StorageConfiguration("DwWmXqbg", defaultPassword))
          } catch (e: UnknownHostException) {
            Result.failure(TimeoutExceptionFactory.createTimeoutException(e.message))
          } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
          }

        defaultSecurity.onFailure {
          Timber.e(it, "Error getting storage configuration from default")
        }.getOrThrow()
      } else {
        security.getOrThrow()
      }

    RookSecretsDatabase.getInstance(context, configuration.name, configuration.password)
  }

  private val queueDatabase by lazy {
    // The lock and the cached instance belong to the database class, not this object, so every
    // PelleNex shares one Room database per file.
    synchronized(RookQueueDatabase) {
      RookQueueDatabase.instance
        ?: Room.databaseBuilder(context, RookQueueDatabase::class.java, QUEUE_DATABASE_NAME)
          .build()
          .also { RookQueueDatabase.instance = it }
    }
  }

  private val registryDatabase by lazy {
    synchronized(RookRegistryDatabase) {
      // Same shared-instance pattern as queueDatabase, applied to the registry database file.
      RookRegistryDatabase.instance
        ?: Room.databaseBuilder(context, RookRegistryDatabase::class.java, REGISTRY_DATABASE_NAME)
          .build()
          .also { RookRegistryDatabase.instance = it }
    }
  }

  val rookSessionStore: SdkDataStore by lazy {
    // The first access opens the secrets database, so any metadata or fallback error surfaces
    // here.
    RookSessionStore(secretsDatabase.sessionDao(), secretsDatabase.secretsDao())
  }

  val syncRepository: HealthDataSource by lazy {
    SyncRegistryRepository(registryDatabase.syncDao())
  }

  val dailyStepsRepository by lazy {
    DailyStepsRepositoryImpl(registryDatabase.dailyStepsDao())
  }

  private val transactionApi = SuspendableValue {
    val dataStore = rookSessionStore

    val environment = dataStore.getEnvironment()
      ?: throw SDKNotInitializedException()

    // The system property wins over everything else. With no property and the debug flag off,
    // SANDBOX picks the sandbox URL and any other environment picks production. Retrofit rejects a
    // base URL that does not end in a slash, so an overriding property needs one.
    val baseUrl = System.getProperty("rook.server.url") ?: when {
      DebugFlags.isProductionDevEnvironment -> USERS_AUTHORIZATION_API_BASE_URL_PRODUCTION_DEV
      environment == RookEnvironment.SANDBOX -> USERS_AUTHORIZATION_API_BASE_URL_SANDBOX
      else -> USERS_AUTHORIZATION_API_BASE_URL_PRODUCTION
    }

    val okHttpClient = OkHttpClient.Builder()
      .addNetworkInterceptor(DefaultSettings.okHttpLoggingInterceptor)
      .build()

    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(MoshiConverterFactory.create())
      .build()

    retrofit.create(HealthEventApi::class.java)
  }

  private val usersApi = SuspendableValue {
    val dataStore = rookSessionStore
    // Unlike transactionApi, this client ignores the system property and the debug flag and takes
    // the URL only from ApiBaseUrlProvider.
    val baseUrl = dataStore.getEnvironment()?.let(ApiBaseUrlProvider::getBaseUrl)
      ?: throw SDKNotInitializedException()

    val okHttpClient = OkHttpClient.Builder()
      .addNetworkInterceptor(DefaultSettings.okHttpLoggingInterceptor)
      .build()

    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(MoshiConverterFactory.create())
      .build()

    retrofit.create(UserService::class.java)
  }

  private val connectApi = SuspendableValue {
    val dataStore = rookSessionStore

    // The user id, SDK version and environment are checked in that order, and a missing value of
    // any of them throws the same exception.
    val userId = dataStore.getUserId()
      ?: throw SDKNotInitializedException()

    val sdkVersion = dataStore.getSdkVersion()
      ?: throw SDKNotInitializedException()

    val environmentBaseUrl = dataStore.getEnvironment()?.let(ApiBaseUrlProvider::getBaseUrl)
      ?: throw SDKNotInitializedException()
    // The key is built from the user id and SDK version, so it changes when either stored value
    // changes.
    ApiKeyBuilder.build(userId, sdkVersion).let {
      DataExtractionClient.create(environmentBaseUrl, it)
    }
  }

  val developmentStore = SuspendableValue {
    val dataStore = rookSessionStore
    val baseUrl = dataStore.getEnvironment()?.let(ApiBaseUrlProvider::getBaseUrl)
      ?: throw SDKNotInitializedException()

    val okHttpClient = OkHttpClient.Builder()
      .addNetworkInterceptor(DefaultSettings.okHttpLoggingInterceptor)
      .build()

    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient)
      .addConverterFactory(MoshiConverterFactory.create())
      .build()
    DataSourceRepositoryImpl(retrofit.create(DataSourcesApi::class.java))
  }

  val usersRepository = SuspendableValue {
    // Resolves both usersApi and connectApi, so it needs the environment, user id and SDK version
    // to be present.
    RookUserManager(context, usersApi.get(), connectApi.get())
  }

  val transactionRepository = SuspendableValue {
    // The first resolution also builds the queue database, if no PelleNex has built it already.
    StepsUploader(context, transactionApi.get(), queueDatabase)
  }
}
