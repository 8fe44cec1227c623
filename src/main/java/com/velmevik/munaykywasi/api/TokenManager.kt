/*
 * Persists login state in one SharedPreferences file: the access and refresh tokens, a
 * remember-user flag, and a flattened copy of the signed-in user with its role and agent, each
 * field under its own key. saveToken writes the tokens and then, when a user is present, writes it
 * through setUserPrefs and saveAgent. The token getter reads the tokens back and rebuilds the user
 * through userPrefs. Instances come only from the synchronized getInstance methods, which share
 * one static instance, and every write goes through one shared Editor that commits each put at
 * once.
 */
package com.velmevik.munaykywasi.api

import android.content.Context
import android.content.SharedPreferences
import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.models.Role
import com.velmevik.munaykywasi.models.User

class TokenManager private constructor(prefs: SharedPreferences) {
    private val prefs: SharedPreferences
    private val editor: SharedPreferences.Editor
    /**
     * Non-null as soon as either token key is stored; its user part is null whenever the stored
     * user_id is 0.
     */
    val token: AccessToken?
        get() {
            val accessToken = prefs.getString(KEY_ACCESS_TOKEN, null)
            val refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null)
            return if (accessToken != null || refreshToken != null) AccessToken(
                accessToken = accessToken.toString(),
                refreshToken = refreshToken.toString(),
                user = userPrefs
            ) else null
        }

    /**
     * Tokens are always overwritten, but a null user leaves the earlier user keys in place, so the
     * getter may then pair the new tokens with a previously saved user.
     */
    fun saveToken(token: AccessToken) {
        editor.putString(KEY_ACCESS_TOKEN, token.accessToken).commit()
        editor.putString(KEY_REFRESH_TOKEN, token.refreshToken).commit()
        if (token.user != null) {
            setUserPrefs(token.user)
        }
    }

    /**
     * Reads false when the key was never written; deleteToken does not touch it.
     */
    val isRememberUser: Boolean
        get() = prefs.getBoolean(KEY_REMEMBER_TOKEN, false)

    fun setRememberUser(rem: Boolean) {
        editor.putBoolean(KEY_REMEMBER_TOKEN, rem).commit()
    }

    // user
    private val userPrefs: User?
        private get() {
            // Keys never written read back as 0 or an empty string, so every field has a value
            // even before any login.
            val role_id: Int = prefs.getInt("role_id", 0)
            val role_name: String = prefs.getString("role_name", "") ?: ""
            val role: Role = Role(role_id, role_name)
            val agent_id: Int = prefs.getInt("agent_id", 0)
            val agent_name: String = prefs.getString("agent_name", "") ?: ""
            val agent_image: String = prefs.getString("agent_image", "") ?: ""
            val agent_phone: String = prefs.getString("agent_phone", "") ?: ""
            val agent_code: String = prefs.getString("agent_code", "") ?: ""
            val agent_category: String = prefs.getString("agent_category", "") ?: ""
            val agent_ruc: Long = prefs.getLong("agent_ruc", 0)
            val agent_user_id: Int = prefs.getInt("agent_user_id", 0)
            val agent_visible: Int = prefs.getInt("agent_visible", 0)
            val agent: Agent = Agent(
                agent_id,
                agent_name,
                agent_image,
                agent_phone,
                agent_code,
                agent_category,
                agent_ruc,
                agent_user_id,
               1.0,
                agent_visible
            )
            val user_id: Int = prefs.getInt("user_id", 0)
            val user_name: String = prefs.getString("user_name", "") ?: ""
            val user_role_id: Int = prefs.getInt("user_role_id", 0)
            val user_email: String = prefs.getString("user_email", "") ?: ""
            val user_created_at: String = prefs.getString("user_created_at", "") ?: ""
            val user_updated_at: String = prefs.getString("user_updated_at", "") ?: ""
            val user: User = User(
                user_id, user_name, user_role_id, user_email, "", "", "",
                user_created_at, user_updated_at, agent, null, role
            )
            // A user_id of 0 marks "no user" and the other stored fields are ignored. For example,
            // after deleteToken user_id reads 0, so this returns null even though the name, email
            // and agent keys still hold old values.
            return if (user.id == 0) null else user
        }

    /**
     * Writes the user and role keys, then passes the agent to saveAgent. userPrefs reads the same
     * literal key strings, so a key must be renamed in both places together.
     */
    private fun setUserPrefs(user: User) {
        editor.putInt("user_id", user.id).commit()
        editor.putString("user_name", user.name).commit()
        editor.putInt("user_role_id", user.role_id).commit()
        editor.putString("user_email", user.email).commit()
        editor.putString("user_created_at", user.created_at).commit()
        editor.putString("user_updated_at", user.updated_at).commit()
        editor.putInt("role_id", user.role.id).commit()
        editor.putString("role_name", user.role.name).commit()
        saveAgent(user.agent)
    }

    fun saveAgent(agent: Agent?) {
        if (agent != null) {
            editor.putInt("agent_id", agent.id).commit()
            editor.putString("agent_name", agent.name).commit()
            editor.putString("agent_image", agent.image).commit()
            editor.putString("agent_phone", agent.phone).commit()
            editor.putString("agent_code", agent.code).commit()
            editor.putString("agent_category", agent.category).commit()
            // A null ruc is stored as 0, which is also what userPrefs reads when the key is
            // absent, so the two cases look the same on read.
            editor.putLong("agent_ruc", if (agent.ruc == null) 0 else agent.ruc).commit()
            editor.putInt("agent_user_id", agent.userId).commit()
            editor.putInt("agent_visible", agent.visible).commit()
        } else {
            // Only agent_id is reset here; the other agent keys keep their earlier values, and
            // userPrefs still reads them into the Agent it builds.
            editor.putInt("agent_id", 0).commit()
        }
    }

    /**
     * Removing both tokens makes the token getter return null, and zeroing user_id makes userPrefs
     * report no user; the remember flag and the other user keys stay stored.
     */
    fun deleteToken() {
        editor.remove(KEY_ACCESS_TOKEN).commit()
        editor.remove(KEY_REFRESH_TOKEN).commit()
        editor.putInt("user_id", 0).commit()
    }

    companion object {
        private const val KEY_REMEMBER_TOKEN = "REMEMBER_TOKEN"
        private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
        /**
         * Both getInstance overloads share this field. Whichever runs first fixes the
         * SharedPreferences for the rest of the process, and later arguments are ignored.
         */
        private var instance: TokenManager? = null

        /**
         * Because the companion method is synchronized, the null check and the creation happen
         * together, so concurrent first calls still produce a single instance.
         */
        @Synchronized
        fun getInstance(prefs: SharedPreferences): TokenManager {
            if (instance == null) {
                instance = TokenManager(prefs)
            }
            return instance!!
        }

        /**
         * The context is used only on the first call, to open the app-private file named prefs.
         */
        @Synchronized
        fun getInstance(context: Context): TokenManager {
            if (instance == null) {
                val prefs: SharedPreferences = context.getSharedPreferences(
                    "prefs",
                    Context.MODE_PRIVATE
                )
                instance = TokenManager(prefs)
            }
            return instance!!
        }
    }

    /**
     * Runs after the property declarations and assigns both vals from the constructor argument;
     * the single Editor is reused by every write method.
     */
    init {
        editor = prefs.edit()
        this.prefs = prefs
    }
}
