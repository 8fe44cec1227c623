/*
 * Holds estate search criteria as both a Room row and a Serializable value, plus a chainable
 * Builder that collects values and produces the immutable entity. Every criterion is nullable, and
 * null leaves it unset. The entity and the builder both start operation, available and coinId at
 * 2, 1 and 0. The builder never sets id, so every built filter gets the default key 1.
 */
package com.velmevik.munaykywasi.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Stored in table estatesFilter. Because id defaults to 1, all filters that keep the default share
 * one primary key.
 */
@Entity(tableName = "estatesFilter")
class EstateFilter(
    @PrimaryKey val id: Int = 1,
    val title: String? = null,
    val priceMin: Int? = null,
    val priceMax: Int? = null,
    val districtId: String? = null,
    val provinceId: String? = null,
    val departmentId: String? = null,
    val address: String? = null,
    val categoryTypeId: Int? = null,
    val category: String? = null,
    val agentId: Int? = null,
    val operation: Int? = 2,
    val available: Int? = 1,
    val coinId: Int? = 0
) : Serializable {

/**
 * Mutable staging for a filter. Each setter assigns one field and returns this same builder
 * through apply, so calls chain and a repeated setter overwrites the earlier value.
 */
data class Builder(
    var title: String? = null,
    var priceMin: Int? = null,
    var priceMax: Int? = null,
    var districtId: String? = null,
    var provinceId: String? = null,
    var departmentId: String? = null,
    var address: String? = null,
    var categoryTypeId: Int? = null,
    var category: String? = null,
    var agentId: Int? = null,
    var operation: Int? = 2,
    var available: Int? = 1,
    var coinId: Int? = 0
) {
    fun title(title: String?) = apply { this.title = title }
    fun priceMin(priceMin: Int?) = apply { this.priceMin = priceMin }
    fun priceMax(priceMax: Int?) = apply { this.priceMax = priceMax }
    fun districtId(districtId: String?) = apply { this.districtId = districtId }
    fun provinceId(provinceId: String?) = apply { this.provinceId = provinceId }
    fun departmentId(departmentId: String?) = apply { this.departmentId = departmentId }
    fun address(address: String?) = apply { this.address = address }
    fun categoryTypeId(categoryTypeId: Int?) = apply { this.categoryTypeId = categoryTypeId }
    fun category(category: String?) = apply { this.category = category }
    fun agentId(agentId: Int?) = apply { this.agentId = agentId }
    fun operation(operation: Int?) = apply { this.operation = operation }
    fun available(available: Int?) = apply { this.available = available }
    fun coinId(coinId: Int?) = apply { this.coinId = coinId }
    /**
     * Copies the builder's current values into a new EstateFilter. The builder stays usable for
     * further builds.
     */
    fun build() = EstateFilter(
        title = title,
        priceMin = priceMin,
        priceMax = priceMax,
        districtId = districtId,
        provinceId = provinceId,
        departmentId = departmentId,
        address = address,
        categoryTypeId = categoryTypeId,
        category = category,
        agentId = agentId,
        operation = operation,
        available = available,
        coinId = coinId
    )
}
}
