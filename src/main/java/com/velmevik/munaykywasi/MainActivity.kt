/*
 * Hosts the app's screens in one activity: a NavController drives the toolbar and the bottom
 * navigation, and the bottom bar's taps are routed through this class instead of the default
 * navigation handling. A stored token decides the session state. When its user has role_id 1, the
 * sale item turns into a logout item and the logout result is observed. Each destination change
 * updates the bottom selection and the `mState` flag that `onCreateOptionsMenu` reads to show or
 * hide the search menu. At startup the department data is observed, and an `ACTION_VIEW` intent
 * can open one estate's detail screen directly.
 */
package com.velmevik.munaykywasi

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.ActivityMainBinding
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.ui.estate.EstateFragmentArgs
import com.velmevik.munaykywasi.ui.estate.EstateShowFragmentArgs
import com.velmevik.munaykywasi.ui.main.MainViewModel
import com.velmevik.munaykywasi.ui.main.OnUserSessionListener
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.showToast
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Serves as its own bottom navigation listener and as the session listener, so login and logout
 * callbacks update the same bottom menu that its tap handling reads.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, OnUserSessionListener,
    BottomNavigationView.OnNavigationItemSelectedListener {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tokenManager: TokenManager

    private lateinit var navController: NavController

    /**
     * Agent taken from the stored token; it is read again on each sale tap, so a login made after
     * creation is picked up there.
     */
    private var ownAgent: Agent? = null
    /**
     * Either MENU_SHOW or MENU_HIDE; the destination listener sets it before calling
     * invalidateOptionsMenu, and onCreateOptionsMenu reads it.
     */
    private var mState = 0

    private lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        // Built from the injected factory before any subscribe call below, because those observe
        // this instance's LiveData.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        ownAgent = tokenManager.token?.user?.agent

        // role_id 1 is treated as the admin case: the sale item becomes logout and the logout
        // result is observed. Other roles, or no token, keep the sale item.
        tokenManager.token?.let { token ->
            if (token.user?.role_id == 1) {
                changeNavIconToAdmin(true)
                subscribeLogout()
            }
        }

        navController = findNavController(R.id.nav_host_fragment)
        val navView: BottomNavigationView = binding.bottomNavigation

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.item_agent, R.id.item_estate, R.id.item_tool, R.id.item_sale
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // This must come after setupWithNavController, which installs its own item listener;
        // setting this one afterwards replaces it, so every tap goes through
        // onNavigationItemSelected.
        navView.setOnNavigationItemSelectedListener(this)
        navChangesListening(navView)

        subscribeMyDepartments()

        // Deep link: .../estate?id=<id> opens the estate detail
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.pathSegments?.let {
                // The second path segment selects the screen. For example, /app/estate?id=42 gives
                // segments ["app","estate"] and id 42, which opens estateShowFragment with args
                // (null, null, 42). A missing or non-numeric id opens nothing.
                if (it.isNotEmpty() && it.size > 1) {
                    when (it[1]) {
                        "estate" -> {
                            intent.data?.getQueryParameter("id")?.let { param ->
                                param.toIntOrNull()?.let { id ->
                                    val args = EstateShowFragmentArgs(null, null, id)
                                    navController.navigate(R.id.estateShowFragment, args.toBundle())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when the session ends elsewhere: restores the sale item and clears the whole graph's
     * back stack, leaving the estate list as the only screen.
     */
    override fun onLogout() {
        changeNavIconToAdmin(false)
        navController.navigate(
            R.id.estateFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build()
        )
    }

    override fun onAdminLogin() {
        changeNavIconToAdmin(true)
        subscribeLogout()
    }

    /**
     * Only the item_sale entry changes. Its icon and title swap between the logout and sale
     * versions.
     */
    fun changeNavIconToAdmin(isAdmin: Boolean) {
        if (isAdmin) {
            binding.bottomNavigation.menu.findItem(R.id.item_sale).also {
                it.icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_logout)
                it.title = getString(R.string.logout)
            }
        } else {
            binding.bottomNavigation.menu.findItem(R.id.item_sale).also {
                it.icon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_sale)
                it.title = getString(R.string.toSale)
            }
        }
    }

    /**
     * The item listener is removed while a destination is handled, because setting selectedItemId
     * would otherwise run onNavigationItemSelected and navigate again. Destinations not listed
     * here keep the previous mState.
     */
    private fun navChangesListening(bottomNav: BottomNavigationView) {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNav.setOnNavigationItemSelectedListener(null)
            when (destination.id) {
                R.id.agentCreateFragment -> {
                    mState = MENU_HIDE
                    invalidateOptionsMenu()
                }
                R.id.agentFragment -> {
                    // setSupportActionBar has already run in onCreate, so the action bar is
                    // present. Top-level lists hide the up arrow.
                    supportActionBar!!.apply {
                        setDisplayShowHomeEnabled(false)
                        setDisplayHomeAsUpEnabled(false)
                    }
                    mState = MENU_SHOW
                    bottomNav.selectedItemId = R.id.item_agent
                    invalidateOptionsMenu()
                }
                R.id.emptyFragment -> {
                    mState = MENU_SHOW
                    invalidateOptionsMenu()
                }
                R.id.estateCreateFragment -> {
                    mState = MENU_HIDE
                    invalidateOptionsMenu()
                }
                R.id.estateFragment -> {
                    supportActionBar!!.apply {
                        setDisplayShowHomeEnabled(false)
                        setDisplayHomeAsUpEnabled(false)
                    }
                    mState = MENU_SHOW
                    bottomNav.selectedItemId = R.id.item_estate
                    invalidateOptionsMenu()
                }
                R.id.estateShowFragment -> {
                    mState = MENU_SHOW
                    bottomNav.selectedItemId = R.id.item_estate
                    invalidateOptionsMenu()
                }
                R.id.loginFragment -> {
                    mState = MENU_HIDE
                    invalidateOptionsMenu()
                }
                R.id.toolsFragment -> {
                    mState = MENU_HIDE
                    invalidateOptionsMenu()
                }
            }
            bottomNav.setOnNavigationItemSelectedListener(this)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * The agent branch first pops any existing agentFragment so that repeated taps do not stack
     * copies; popBackStack just returns false when the target is absent. From agentFragment
     * itself, one pop and a fresh navigate reload the screen.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val destinationId = navController.currentDestination?.id
        when (item.itemId) {
            R.id.item_agent -> {
                destinationId?.let {
                    if (destinationId == R.id.agentFragment) {
                        navController.popBackStack()
                    }
                    if (destinationId == R.id.estateFragment) {
                        navController.popBackStack(R.id.agentFragment, true)
                    }
                    if (destinationId == R.id.estateShowFragment) {
                        navController.popBackStack(R.id.agentFragment, true)
                    }
                    if (destinationId == R.id.loginFragment
                        || destinationId == R.id.emptyFragment
                        || destinationId == R.id.agentCreateFragment
                    ) {
                        navController.popBackStack(R.id.agentFragment, true)
                    }
                }

                navController.navigate(
                    R.id.agentFragment,
                )
                return true
            }
            R.id.item_estate -> {
                // A tap while on the estate list replaces that entry with a new one, which reloads
                // it. From elsewhere, the stack is popped back to the existing estate list and
                // that entry is kept. If no estate list is on the stack, nothing happens.
                if (destinationId != null && destinationId == R.id.estateFragment) {
                    navController.navigate(
                        R.id.estateFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.estateFragment, true).build()
                    )
                } else {
                    navController.popBackStack(R.id.estateFragment, false)
                }
                return true
            }
            R.id.item_tool -> {
                navController.navigate(R.id.toolsFragment)
                return true
            }
            R.id.item_sale -> {
                // Read again from the token, because a login since onCreate may have set it.
                ownAgent = tokenManager.token?.user?.agent

                // An admin agent gets the logout prompt, any other agent gets the estate list for
                // that agent, and no agent goes to login.
                if (ownAgent != null) {
                    if (tokenManager.token?.user?.role_id == 1) {
                        showLogoutAlert()
                    } else {
                        navController.navigate(R.id.estateFragment, EstateFragmentArgs(ownAgent).toBundle())
                    }
                } else {
                    navController.navigate(R.id.loginFragment)
                }
                return true
            }
        }
        // Returning false for unhandled ids tells the bottom view not to mark the item as
        // selected.
        return false
    }

    /**
     * The positive button is labelled "no" and only closes the dialog; the negative button,
     * labelled "yes", starts the logout.
     */
    private fun showLogoutAlert() {
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_warning)
            .setTitle(getString(R.string.logout))
            .setMessage(getString(R.string.alert_logout_info))
            .setPositiveButton(getString(R.string.no), null)
            .setNegativeButton(getString(R.string.yes)) { _, _ ->
                viewModel.logout()
            }
            .show()
    }

    /**
     * In handle, the second lambda gets an ApiError and the third a successful result carrying a
     * message. Both paths delete the token, restore the sale item and reset the stack to the
     * estate list. Each call registers another observer on the same LiveData.
     */
    private fun subscribeLogout() {
        viewModel.logout.observe(this, { event ->
            event.handle(
                null,
                {
                    handleError(it)
                },
                {
                    applicationContext.showToast(it.message)
                    tokenManager.deleteToken()
                    changeNavIconToAdmin(false)
                    navController.navigate(
                        R.id.estateFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build()
                    )
                }
            )
        })
    }

    /**
     * Any API error is treated as the end of the session: the same reset as a successful logout.
     */
    fun handleError(apiError: ApiError) {
        applicationContext.showToast(apiError.message)
        tokenManager.deleteToken()
        changeNavIconToAdmin(false)
        navController.navigate(
            R.id.estateFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.main_nav_graph, true).build()
        )
    }

    /**
     * Runs again after every invalidateOptionsMenu. MENU_HIDE inflates the menu and then hides
     * every item, so no options show on create, login or tools screens.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        if (mState == MENU_HIDE) {
            for (i in 0 until menu.size())
                menu.getItem(i).isVisible = false
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                navController.navigate(R.id.estateFilterFragment)
            }
            // Navigating only when not already on favorites keeps repeated taps from stacking
            // duplicate favorite screens; the filter action has no such check.
            R.id.action_favorite -> {
                navController.currentDestination?.let {
                    if (it.id != R.id.favoriteFragment) {
                        navController.navigate(R.id.favoriteFragment)
                    }
                }
            }
        }
        // The return value comes from super, not from whether an item was handled here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registered only after the user's own department list comes back empty. It hands each
     * successful non-null list to insertRoom.
     */
    private fun subscribeAllDepartments() {
        viewModel.department.observe(this, {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    it.data?.let { list -> insertRoom(list) }
                }
                else -> {}
            }
        })
    }

    private fun subscribeMyDepartments() {
        viewModel.myDepartments.observe(this, {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    // Null data or a non-empty list leaves the full department list unloaded.
                    if (it.data != null && it.data.isEmpty()) {
                        subscribeAllDepartments()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Flattens the tree into three lists and passes them on in order: departments, provinces,
     * districts. For example, 2 departments with 3 provinces each, and 4 districts per province,
     * give lists of 2, 6 and 24. A department or province whose child list is null throws here.
     */
    private fun insertRoom(departments: List<Department>) {
        val provinces = ArrayList<Province>()
        val districts = ArrayList<District>()
        departments.forEach { department ->
            provinces.addAll(department.provinces!!)
            department.provinces!!.forEach { province ->
                districts.addAll(province.districts!!)
            }
        }
        viewModel.setDepartments(departments)
        viewModel.setProvinces(provinces)
        viewModel.setDistricts(districts)
    }

    /**
     * The two values stored in mState.
     */
    companion object {
        const val MENU_SHOW = 0
        const val MENU_HIDE = 1
    }
}
