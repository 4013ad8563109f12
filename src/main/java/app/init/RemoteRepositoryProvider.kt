package app.init

import com.example.vpn.data.remote.RetrofitServiceAllServers
import com.example.vpn.data.repostory.RemoteRepositoryImpl
import javax.inject.Provider
import network.NetworkClients
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteRepositoryProvider(
    private val module: AppComponent,
    private val providerId: Int
) : Provider<Any> {

    override fun get(): Any =
        when (providerId) {

            0 -> RemoteRepositoryImpl(
                module.firstProvider.get() as RetrofitServiceAllServers,
                module.module.context
            )

            1 -> Retrofit.Builder()
                .baseUrl(System.getProperty("vpn.servers.url", "https://servers.example"))
                .client(NetworkClients.client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(
                    RetrofitServiceAllServers::class.java
                ) ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

            else -> throw AssertionError(providerId)
        }
}
