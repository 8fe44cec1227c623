/*
 * Exposes the repository's department lists as LiveData and passes department, province and
 * district lists back to the repository on the IO dispatcher. Logout goes through jobIO, which is
 * handed the logout LiveData together with the repository call. Each function returns its Job so
 * that callers can wait for it or cancel it, and viewModelScope cancels any job still running when
 * the ViewModel is cleared.
 */
package com.velmevik.munaykywasi.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.jobIO
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.models.User
import com.velmevik.munaykywasi.ui.estate.DepartmentRepository
import com.velmevik.munaykywasi.ui.user.UserRepository
import com.velmevik.munaykywasi.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: DepartmentRepository,
) : ViewModel() {

    /**
     * Both are assigned once at construction, so every observer shares the same LiveData instance
     * that the repository returned.
     */
    val department: LiveData<Result<List<Department>>> = repository.observeDepartments()
    val myDepartments: LiveData<Result<List<Department>>> = repository.myDepartments()

    /**
     * Receives the outcome of logout(). Property access and a call tell the two same-named members
     * apart.
     */
    val logout = MutableLiveData<Event<Result<MessageFormat<User>>>>()

    fun setDepartments(departments: List<Department>): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.setDepartments(departments)
    }

    fun setProvinces(provinces: List<Province>): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.setProvinces(provinces)
    }

    fun setDistricts(districts: List<District>): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.setDistricts(districts)
    }

    fun logout(): Job = jobIO(logout) {
        userRepository.logout()
    }
}
