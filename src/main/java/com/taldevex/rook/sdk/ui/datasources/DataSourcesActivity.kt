/*
 * Shows a list of health data sources and lets the user connect one by opening its authorization
 * URL in a WebView inside this screen. The activity renders HealthDataSourcesViewModel.uiState
 * while it is started. It loads sources with the "redirect_url" extra of the current intent on
 * first creation, on a new intent, on retry and refresh, and when leaving the web view. Tapping a
 * source asks the view model to connect it, and an AwaitingAuthorization status swaps the list for
 * the web view. Back and toolbar navigation close the web view by resetting status and reloading,
 * and finish the activity otherwise.
 */
package com.taldevex.rook.sdk.ui.datasources

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pellenex.ActivityDataSourcesBinding
import pellenex.DataSourceAdapter
import pellenex.DataSourcesViewModelFactory
import pellenex.HealthDataSourcesViewModel
import pellenex.LoggingWebViewClient
import pellenex.dataSourcesUiLifecycleLambda

public class DataSourcesActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or collector reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityDataSourcesBinding
    internal lateinit var dataSourceAdapter: DataSourceAdapter
    
    /**
     * viewModels keeps the same instance across configuration changes, and the factory runs only
     * when none exists yet.
     */
    internal val viewModel: HealthDataSourcesViewModel by viewModels {
        DataSourcesViewModelFactory()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        
        binding = ActivityDataSourcesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge draws content under the system bars, so the root is padded by their insets;
        // the insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        // A tap on a source whose authorizationUrl is null does nothing.
        dataSourceAdapter = DataSourceAdapter { dataSource ->
            dataSource.authorizationUrl?.let { url ->
                viewModel.viewModelScope.launch {
                    viewModel.connectDataSource(url)
                }
            }
        }

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })

        // flowWithLifecycle collects only while the activity is at least STARTED and restarts on
        // return, so renderUi does not touch views while stopped.
        lifecycleScope.launch {
            viewModel.uiState
                .flowWithLifecycle(lifecycle)
                .collect { state ->
                renderUi(state)
            }
        }
        // Brings the list back and blanks the web view once authorization is left.
        lifecycleScope.launch(block = dataSourcesUiLifecycleLambda(this))

        setupViews()
        
        // A recreated activity reuses the retained view model and calls resetStatus instead of
        // reloading.
        if (savedInstanceState == null) {
            val redirectUrl = intent?.getStringExtra("redirect_url")
            viewModel.viewModelScope.launch {
                viewModel.loadDataSources(redirectUrl)
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.resetStatus()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later retry, refresh and back actions read this intent's redirect_url
        // rather than the one that started the activity.
        setIntent(intent)
        val redirectUrl = intent?.getStringExtra("redirect_url")
        viewModel.viewModelScope.launch {
            viewModel.loadDataSources(redirectUrl)
        }
    }

    private fun setupViews() {
        binding.dataSourcesToolbar.setNavigationOnClickListener {
            handleBack() 
        }
        
        binding.dataSourcesErrorRetry.setOnClickListener {
            val redirectUrl = intent?.getStringExtra("redirect_url")
            viewModel.viewModelScope.launch {
                viewModel.loadDataSources(redirectUrl)
            }
        }

        binding.dataSourcesSwipeRefresh.setOnRefreshListener {
            val redirectUrl = intent?.getStringExtra("redirect_url")
            viewModel.viewModelScope.launch {
                viewModel.loadDataSources(redirectUrl)
            }
        }

        binding.dataSourcesList.setHasFixedSize(true)
        binding.dataSourcesList.adapter = dataSourceAdapter
    }

    private fun renderUi(state: DataSourcesUiState) {
        // The full-screen progress bar is only for a load that is not a pull refresh; with
        // isLoading and isRefreshing both true the else branch shows the swipe spinner and
        // disables swiping.
        if (state.isLoading && !state.isRefreshing) {
            binding.dataSourcesProgress.visibility = View.VISIBLE
            binding.dataSourcesSwipeRefresh.setRefreshing(false)
            binding.dataSourcesError.visibility = View.GONE
        } else {
            binding.dataSourcesProgress.visibility = View.GONE
            binding.dataSourcesSwipeRefresh.setRefreshing(state.isRefreshing)
            binding.dataSourcesSwipeRefresh.isEnabled = !state.isLoading
        }

        if (state.error != null) {
            binding.dataSourcesError.visibility = View.VISIBLE
            binding.dataSourcesErrorMessage.text = state.error
        } else {
            binding.dataSourcesError.visibility = View.GONE
        }

        dataSourceAdapter.submitList(state.dataSources)

        // Runs after the block above, so a Loading connection shows the progress bar even if it
        // was just hidden; other statuses leave the views unchanged.
        when (val connectionStatus = state.connectionStatus) {
            is DataSourceConnectionStatus.Loading -> {
                 binding.dataSourcesProgress.visibility = View.VISIBLE
            }
            is DataSourceConnectionStatus.AwaitingAuthorization -> {
                 showWebView(connectionStatus.authorizationUrl)
            }
            else -> Unit
        }
    }

    /**
     * renderUi calls this on every emission while authorization is awaited, so it must tolerate
     * repeated calls; JavaScript and DOM storage are turned on for the loaded page.
     */
    internal fun showWebView(url: String) {
        // A page already on screen is not reloaded, so the user's authorization in progress is kept.
        if (binding.dataSourcesWebView.visibility == View.VISIBLE) return
        binding.dataSourcesWebView.settings.javaScriptEnabled = true
        binding.dataSourcesWebView.settings.domStorageEnabled = true
        
        binding.dataSourcesWebView.webViewClient = LoggingWebViewClient()
        
        binding.dataSourcesWebView.loadUrl(url)
        
        // Hides the other views so only the web view is on screen.
        binding.dataSourcesProgress.visibility = View.GONE
        binding.dataSourcesError.visibility = View.GONE
        binding.dataSourcesList.visibility = View.GONE
        
        binding.dataSourcesWebView.visibility = View.VISIBLE
    }

    private fun handleBack() {
        // A visible web view means authorization is open: back resets the status and reloads the
        // list in two separate viewModelScope coroutines instead of leaving the screen.
        if (binding.dataSourcesWebView.visibility == View.VISIBLE) {
            viewModel.viewModelScope.launch {
                viewModel.resetStatus()
            }
            val redirectUrl = intent?.getStringExtra("redirect_url")
            viewModel.viewModelScope.launch {
                viewModel.loadDataSources(redirectUrl)
            }
        } else {
            finish()
        }
    }
    
    public companion object {
        public const val DEFAULT_INDEX = 0
    }
}
