/*
 * Room database holding estate filters, favorites, and the department, province and district
 * tables, reached through three DAOs. getInstance builds it lazily, once, under a lock. Room
 * generates the concrete class and the DAO bodies at compile time from these annotations.
 */
package com.velmevik.munaykywasi.api

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.EstateFilter
import com.velmevik.munaykywasi.models.Favorite
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.models.dao.DepartmentDao
import com.velmevik.munaykywasi.models.dao.EstateFilterDao
import com.velmevik.munaykywasi.models.dao.FavoriteDao

/**
 * Raising the version without a migration wipes the
 * database through the destructive fallback.
 */
@Database(entities = [EstateFilter::class, Favorite::class, Department::class, Province::class, District::class], version = 14, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun estateFilterDao(): EstateFilterDao
    abstract fun departmentDao(): DepartmentDao
    abstract fun favoriteDao(): FavoriteDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to another thread reading it at
         * the unlocked first check.
         */
        @Volatile
        private lateinit var instance: AppDatabase

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists. The
         * inner check stops two threads that both saw it unset from building two databases. The
         * first caller's context is the one used.
         */
        fun getInstance(context: Context): AppDatabase {
            if (!Companion::instance.isInitialized) {
                synchronized(this) {
                    if (!Companion::instance.isInitialized)
                        instance = buildDatabase(context)
                }
            }
            return instance
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "munayky-db")
                    .addCallback(object : Callback() {
                        // Only calls super, so creating the database adds no seed rows.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
