/*
 * A dialog for building either an estate filter or an agent filter, which then navigates to the
 * estate or agent list with the built filter as an argument. onCreateView wires the observers and
 * click handlers, selects estate mode and requests the coin list. When the saved estate filters
 * load successfully, the first one becomes filterSaved. Only after that are the category-type,
 * department and delete observers attached and the views prefilled, so each spinner can preselect
 * saved values. Spinner and radio listeners write into the two shared builders as the user changes
 * them, and the create button reads the remaining text fields before building. The location
 * spinners cascade: choosing a department loads its provinces, and choosing a province loads its
 * districts.
 */
package com.velmevik.munaykywasi.ui.filter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.databinding.FragmentEstateFilterBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.AgentFilter
import com.velmevik.munaykywasi.models.CategoryType
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.utils.AGENT_CATEGORIES
import com.velmevik.munaykywasi.utils.ItemSelectedListener
import com.velmevik.munaykywasi.utils.LIST_COIN
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.setEntries
import com.velmevik.munaykywasi.utils.setSpinnerEntries
import com.velmevik.munaykywasi.utils.setSpinnerItemSelectedListener
import com.velmevik.munaykywasi.utils.show
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * viewModelFactory is field-injected and read in onCreateView, so injection has to happen before
 * the view is created.
 */
class EstateFilterFragment : DialogFragment(), Injectable {

    /**
     * Assigned in onCreateView. Every listener and observer below reaches the widgets through it,
     * so none of them may run before inflation.
     */
    lateinit var binding: FragmentEstateFilterBinding
    private lateinit var viewModel: EstateFilterViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Backs spinnerCoin. Spinner row 0 is the "all" entry and row i + 1 is coins[i]. The list
     * stays empty until the coin request succeeds.
     */
    var coins: List<Coin> = emptyList()
    /**
     * The first saved estate filter, or null if none was saved. It is used only to preselect
     * widgets.
     */
    var filterSaved: EstateFilter? = null
    /**
     * Built up piece by piece by the radio and spinner listeners and finished in the create click
     * handler. It keeps its values when the user switches between the estate and agent cards.
     */
    val filterBuilder = EstateFilter.Builder()
    /**
     * Its category is set by the agent category spinner and the create handler, and its name only
     * at create time.
     */
    val agentBuilder = AgentFilter.Builder()
    /**
     * Written only by setCardStyle. The create handler reads it to decide which builder to use and
     * where to navigate.
     */
    private var isFilterEstateMode = true

    /**
     * Runs on every resume and widens the dialog window to full width. The dialog and its window
     * are asserted non-null, so this relies on the fragment being shown as a dialog.
     */
    override fun onResume() {
        super.onResume()
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model lives as long as the dialog does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EstateFilterViewModel::class.java)
        binding = FragmentEstateFilterBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        context?.let {
            setOwnerObservers()
            setOnClickViews()
            setCardStyle(true)
            // The coin observer is registered in setOwnerObservers before this request, so the
            // result is not missed.
            viewModel.getCoins()
        }

        return binding.root
    }

    private fun setOnClickViews() {
        binding.cardEstate.setOnClickListener { setCardStyle(true) }
        // Each tap on the agent card sets the category entries and the selection listener again.
        binding.cardAgent.setOnClickListener {
            setCardStyle(false)
            binding.categoryTypeAgent.setEntries(AGENT_CATEGORIES)
            binding.categoryTypeAgent.run {
                setSpinnerItemSelectedListener(
                        object : ItemSelectedListener {
                            override fun onItemSelected(
                                    position: Int,
                                    item: String
                            ) {
                                // Row 1 means free-text category: the text box is shown and the
                                // category is cleared until create reads the text. Rows above 1
                                // use the row label itself as the category. Row 0 hides the box
                                // but leaves the builder's category as it was.
                                if (position == 1) {
                                    binding.tilCategoryAgent.visibility = View.VISIBLE
                                    agentBuilder.category(null)
                                } else {
                                    binding.tilCategoryAgent.visibility = View.GONE
                                    if (position > 1) agentBuilder.category(item)
                                }
                            }
                        }
                )
            }
        }
        // Only the view model is called here. The widget reset happens in the deleteFilters
        // observer.
        binding.cleanEstateFilter.setOnClickListener { viewModel.deleteEstateFilter() }
        // Clears only the two text fields. The agent builder and the agent spinner keep their
        // values.
        binding.cleanAgentFilter.setOnClickListener {
            binding.name.setText("")
            binding.categoryAgent.setText("")
        }
        // 0: sale, 1: rent, 2: all
        binding.operation.setOnCheckedChangeListener { _, checkedId ->
            val operation = when (checkedId) {
                R.id.sale -> 0
                R.id.rent -> 1
                R.id.all_operation -> 2
                else -> 2
            }
            // Checking a button in code, as setViews and the delete observer do, also fires this
            // group listener, so restored values reach the builder this way.
            filterBuilder.operation(operation)
        }
        // 0: not available, 1: available, 2: all
        binding.available.setOnCheckedChangeListener { _, checkedId ->
            val available = when (checkedId) {
                R.id.yes_available -> 1
                R.id.no_available -> 0
                R.id.all_available -> 2
                else -> 1
            }
            // An unrecognised id falls back to 1 (available), unlike the operation group, which
            // falls back to 2.
            filterBuilder.available(available)
        }
        binding.create.setOnClickListener {
            if (isFilterEstateMode) {
                // On the free-text row the typed text becomes the category. On any other row the
                // category is cleared and only the type id set by the spinner listener applies.
                if (binding.categoryType.selectedItemPosition == 1)
                    binding.category.text.toString().let { filterBuilder.category(it) }
                else filterBuilder.category(null)

                val pos = binding.spinnerCoin.selectedItemPosition
                // Row 0 ("all") sends 0. Otherwise the row is shifted by one, so row 2 sends
                // coins[1].id.
                filterBuilder.coinId(
                        if (pos > 0) coins[pos - 1].id else 0
                )

                val minText = binding.priceMin.text.toString()
                val maxText = binding.priceMax.text.toString()
                // Blank text becomes null, meaning no bound. Non-blank text goes through toInt,
                // which throws on text that is not a valid Int, such as a value above 2147483647.
                filterBuilder.priceMin(if (minText.isNotBlank()) minText.toInt() else null)
                filterBuilder.priceMax(if (maxText.isNotBlank()) maxText.toInt() else null)

                // Checked only when both bounds are present, and equal bounds pass. For example,
                // min 500 and max 300 shows the snackbar and returns before saving or navigating.
                if (filterBuilder.priceMin != null && filterBuilder.priceMax != null) {
                    if (filterBuilder.priceMin!! >
                            filterBuilder.priceMax!!
                    ) {
                        Snackbar.make(
                                binding.root,
                                "El precio min. debe ser menor al max.",
                                Snackbar.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    }
                }
                // The filter is persisted through the view model and then built a second time from
                // the same builder state for the navigation argument.
                viewModel.setEstateFilter(filterBuilder.build())
                findNavController().navigate(
                        EstateFilterFragmentDirections.actionToEstateFragment(
                                null,
                                filterBuilder.build()
                        )
                )
            } else {
                // The name is always taken from the text field, even if blank. The category comes
                // from the text only on the free-text row; otherwise the spinner listener's value
                // stands.
                agentBuilder.name(binding.name.text.toString())
                if (binding.categoryTypeAgent.selectedItemPosition == 1) {
                    agentBuilder.category(binding.categoryAgent.text.toString())
                }
                findNavController().navigate(
                        EstateFilterFragmentDirections.actionToAgentFragment(agentBuilder.build())
                )
            }
        }
    }

    // Extension function to set the drawable color
    private fun TextView.setTextViewDrawableColor(color: Int) {
        // compoundDrawables returns four slots (start, top, end, bottom), and empty slots are
        // null, hence the safe call. SRC_IN repaints each icon in a single colour.
        for (drawable in this.compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The two cards swap colours. The selected card gets the accent background with white bold
     * text and icons, while the other gets a white background with accent normal text. For
     * example, estateMode true paints cardEstate accent and cardEstateTxt white.
     */
    fun setCardStyle(estateMode: Boolean) {
        if (estateMode) {
            binding.estateContainer.visibility = View.VISIBLE
            binding.agentContainer.visibility = View.GONE

            val estateCardColor = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
            val agentCardColor = ResourcesCompat.getColor(resources, R.color.colorWhite, null)
            binding.cardEstate.setCardBackgroundColor(estateCardColor)
            binding.cardAgent.setCardBackgroundColor(agentCardColor)
            binding.cardEstateTxt.setTextColor(agentCardColor)
            binding.cardAgentTxt.setTextColor(estateCardColor)
            binding.cardEstateTxt.setTypeface(null, Typeface.BOLD)
            binding.cardAgentTxt.setTypeface(null, Typeface.NORMAL)
            binding.cardEstateTxt.setTextViewDrawableColor(agentCardColor)
            binding.cardAgentTxt.setTextViewDrawableColor(estateCardColor)

            // Read by the create handler to choose between the estate and agent branches.
            isFilterEstateMode = true
        } else {
            binding.estateContainer.visibility = View.GONE
            binding.agentContainer.visibility = View.VISIBLE

            val estateCardColor = ResourcesCompat.getColor(resources, R.color.colorWhite, null)
            val agentCardColor = ResourcesCompat.getColor(resources, R.color.colorAccent, null)
            binding.cardEstate.setCardBackgroundColor(estateCardColor)
            binding.cardAgent.setCardBackgroundColor(agentCardColor)
            binding.cardEstateTxt.setTextColor(agentCardColor)
            binding.cardAgentTxt.setTextColor(estateCardColor)
            binding.cardEstateTxt.setTypeface(null, Typeface.NORMAL)
            binding.cardAgentTxt.setTypeface(null, Typeface.BOLD)
            binding.cardEstateTxt.setTextViewDrawableColor(agentCardColor)
            binding.cardAgentTxt.setTextViewDrawableColor(estateCardColor)
            isFilterEstateMode = false
        }
    }

    /**
     * Attached from the estate-filters success branch, after filterSaved is set, so
     * setSpinnerTypes can preselect the saved type or category.
     */
    private fun subscribeCategoryTypes() {
        viewModel.categoryTypes.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer
                { result ->
                    when (result.status) {
                        Result.Status.SUCCESS -> {
                            binding.progressBar.hide()
                            result.data?.let { setSpinnerTypes(it) }
                        }
                        Result.Status.ERROR -> {
                            binding.progressBar.hide()
                            Snackbar.make(binding.root, result.message!!, Snackbar.LENGTH_LONG).show()
                        }
                        Result.Status.LOADING -> binding.progressBar.show()
                    }
                }
        )
    }

    /**
     * Registers the two observers that must exist before any data arrives: the saved filters and
     * the coin list.
     */
    private fun setOwnerObservers() {
        viewModel.estateFilters.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it.status) {
                        Result.Status.SUCCESS -> {
                            binding.progressBar.hide()
                            it.data?.let { list ->
                                filterSaved = list.firstOrNull()
                                // These subscriptions come after filterSaved is assigned because
                                // their callbacks read it to preselect rows.
                                subscribeCategoryTypes()
                                subscribeMyDepartments()
                                subscribeDeleteFilters()
                                setViews(filterSaved)
                            }
                        }
                        Result.Status.LOADING -> binding.progressBar.show()
                        Result.Status.ERROR -> binding.progressBar.hide()
                    }
                }
        )
        viewModel.getCoins.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    it.handle(binding.progressBar, binding.root) {
                        // Only coins whose language is "ES" and whose iso code appears in
                        // LIST_COIN are kept. This filtered list is what the spinner rows map to.
                        coins = it.filter {
                            it.language == "ES" && LIST_COIN.find { iso -> iso == it.iso } != null
                        }
                        binding.spinnerCoin.setEntries(coins.map {
                            "${it.fullname} (${it.iso}) ${it.symbol}  "
                        }, getString(R.string.all))
                        // Resets to "all" and then matches the saved coin. The coins and the saved
                        // filter can arrive in either order, so setViews repeats the same match.
                        binding.spinnerCoin.setSelection(0)
                        // position 0 of the spinner is the "all" entry
                        coins.forEachIndexed { i, coin ->
                            if (coin.id == filterSaved?.coinId) {
                                binding.spinnerCoin.setSelection(i + 1)
                            }
                        }
                    }
                }
        )
    }

    /**
     * The emitted value is ignored. Any emission resets the estate widgets, and the radio checks
     * push 2 (all operations) and 1 (available) back into the builder through their listeners.
     */
    private fun subscribeDeleteFilters() {
        viewModel.deleteFilters.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    binding.category.setText("")
                    binding.spinnerCoin.setSelection(0)
                    binding.priceMin.setText("")
                    binding.priceMax.setText("")
                    binding.allOperation.isChecked = true
                    binding.yesAvailable.isChecked = true
                    binding.categoryType.setSelection(0)
                    binding.department.setSelection(0)
                    binding.province.setSelection(0)
                    binding.district.setSelection(0)
                }
        )
    }

    /**
     * The parameter shadows the property. The coin loop reads the property, which holds the same
     * value when called from the saved-filters observer.
     */
    private fun setViews(filterSaved: EstateFilter?) {
        if (filterSaved != null) {
            coins.forEachIndexed { i, coin ->
                if (coin.id == this.filterSaved?.coinId) {
                        binding.spinnerCoin.setSelection(i + 1)
                }
            }
            // Values outside 0 to 2 leave the radio group untouched, and the same applies to
            // available below.
            when (filterSaved.operation) {
                2 -> binding.allOperation.isChecked = true
                1 -> binding.rent.isChecked = true
                0 -> binding.sale.isChecked = true
            }
            when (filterSaved.available) {
                2 -> binding.allAvailable.isChecked = true
                1 -> binding.yesAvailable.isChecked = true
                0 -> binding.noAvailable.isChecked = true
            }
            // The prices are only shown here. They enter the builder when create reads the text
            // fields back.
            filterSaved.priceMin?.let { binding.priceMin.setText("$it") }
            filterSaved.priceMax?.let { binding.priceMax.setText("$it") }
        }
    }

    /**
     * An empty department list is ignored, so the department spinners keep whatever entries they
     * already had.
     */
    private fun subscribeMyDepartments() {
        viewModel.myDepartments.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    when (it.status) {
                        Result.Status.SUCCESS -> {
                            binding.progressBar.hide()
                            it.data?.let { departments ->
                                if (departments.isEmpty()) return@Observer
                                else setSpinnerDep(departments)
                            }
                        }
                        Result.Status.LOADING -> binding.progressBar.show()
                        Result.Status.ERROR -> binding.progressBar.hide()
                    }
                }
        )
    }

    /**
     * Attached from setSpinnerDep. An empty result is ignored, so the province spinner keeps its
     * previous entries.
     */
    private fun subscribeMyProvinces() {
        viewModel.myProvinces.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    if (it.isEmpty()) return@Observer
                    else setSpinnerPro(it)
                }
        )
    }

    /**
     * Attached from setSpinnerPro, with the same rule that an empty list is ignored.
     */
    private fun subscribeMyDistricts() {
        viewModel.myDistricts.observe(
                viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    if (it.isEmpty()) return@Observer
                    else setSpinnerDis(it)
                }
        )
    }

    // SPINNERS LOGICS
    private fun setSpinnerTypes(list: List<CategoryType>) {
        // The listener offsets show the row layout: row 0 with no type, row 1 for free text, and
        // types from row 2. The saved free-text category is applied after the saved type id, so if
        // both exist, row 1 wins.
        binding.categoryType.run {
            setSpinnerEntries(CategoryType.getListString(list))
            filterSaved?.categoryTypeId?.let { id ->
                list.forEachIndexed { i, categoryType ->
                    if (categoryType.id == id) binding.categoryType.setSelection(i + 2)
                }
            }
            filterSaved?.category?.let {
                binding.categoryType.setSelection(1)
                binding.category.setText(it)
            }
            setSpinnerItemSelectedListener(
                    object : ItemSelectedListener {
                        override fun onItemSelected(
                                position: Int,
                                item: String
                        ) {
                            // Row 1 means free-text category: the text box is shown and the type
                            // id is cleared. Rows from 2 map to list[position - 2], so row 2 is
                            // list[0]. Row 0 clears the builder's type id too.
                            if (position == 1) {
                                binding.tilCategory.visibility = View.VISIBLE
                                filterBuilder.categoryTypeId(null)
                            } else {
                                binding.tilCategory.visibility = View.GONE
                                filterBuilder.categoryTypeId(
                                        if (position > 1) list[position - 2].id else null
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * Row i + 1 maps to list[i]. Filling this spinner also empties the province and district
     * spinners until a department is chosen.
     */
    private fun setSpinnerDep(list: List<Department>) {
        binding.department.run {
            setSpinnerEntries(Department.getListString(list))
            binding.province.setSpinnerEntries(Province.getListString(emptyList()))
            binding.district.setSpinnerEntries(District.getListString(emptyList()))
            filterSaved?.departmentId?.let { id ->
                list.forEachIndexed { i, dep ->
                    if (dep.id == id) setSelection(i + 1)
                }
            }
            // Registered here so the provinces observer exists before any department selection
            // requests provinces.
            subscribeMyProvinces()
            setSpinnerItemSelectedListener(
                    object : ItemSelectedListener {
                        override fun onItemSelected(
                                position: Int,
                                item: String
                        ) {
                            if (position != 0) {
                                list[position - 1].let {
                                    filterBuilder.departmentId(it.id)
                                    // The loaded provinces come back through the myProvinces
                                    // observer into setSpinnerPro, which fills the next level.
                                    viewModel.myProvinces(it.id)
                                }
                            } else {
                                // Going back to row 0 clears all three location ids together,
                                // because a province or district without its department is no
                                // longer meaningful.
                                filterBuilder.departmentId(null)
                                filterBuilder.provinceId(null)
                                filterBuilder.districtId(null)
                                binding.province.setSpinnerEntries(
                                        Province.getListString(
                                                emptyList()
                                        )
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * Same offset as the departments. For example, with provinces [A(id 7), B(id 9)] and a saved
     * provinceId of 9, row 2 is selected.
     */
    private fun setSpinnerPro(provinces: List<Province>) {
        binding.province.run {
            setSpinnerEntries(Province.getListString(provinces))
            filterSaved?.provinceId?.let { id ->
                provinces.forEachIndexed { i, pro ->
                    if (pro.id == id) setSelection(i + 1)
                }
            }
            subscribeMyDistricts()
            setSpinnerItemSelectedListener(
                    object : ItemSelectedListener {
                        override fun onItemSelected(
                                position: Int,
                                item: String
                        ) {
                            if (position != 0) {
                                provinces[position - 1].let {
                                    filterBuilder.provinceId(it.id)
                                    viewModel.myDistricts(it.id)
                                }
                            } else {
                                // Clearing the province also clears the district id and empties
                                // the district spinner.
                                filterBuilder.provinceId(null)
                                filterBuilder.districtId(null)
                                binding.district.setSpinnerEntries(
                                        District.getListString(emptyList())
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * The last level of the cascade. Row i + 1 maps to districts[i] and the saved district is
     * preselected the same way.
     */
    private fun setSpinnerDis(districts: List<District>) {
        binding.district.run {
            setSpinnerEntries(District.getListString(districts))
            filterSaved?.districtId?.let { id ->
                districts.forEachIndexed { i, dis ->
                    if (dis.id == id) setSelection(i + 1)
                }
            }
            setSpinnerItemSelectedListener(
                    object : ItemSelectedListener {
                        override fun onItemSelected(
                                position: Int,
                                item: String
                        ) {
                            // Row 0 clears the district id, and any other row stores the id of the
                            // district one row above it in the list.
                            if (position != 0) districts[position - 1]
                                    .let { filterBuilder.districtId(it.id) }
                            else filterBuilder.districtId(null)
                        }
                    }
            )
        }
    }
}
