/*
 * Runs the startup consent sequence. start checks the saved consent and then either shows the
 * dialog or goes straight to consent handling. Consent initializes GameBusinessSdk, notifies
 * privacyInterface, and then chains permission handling, location fetch and shield config loading,
 * each step calling the next from its callback. Declining only forwards disagreePrivacy and stops
 * the chain. start must run first because every step reads the lateinit activity.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.bridge.AgreePrivacyInterface
import com.relax.game.data.bean.BaseData
import com.relax.game.data.bean.ShieldConfigResponse
import com.relax.game.data.net.RequestNetData

/**
 * 隐私协议流程管理器
 * 负责：隐私弹窗弹出、网络配置请求、屏蔽标识获取、权限申请
 */
class PrivacyAgreementFlow {

    /**
     * Optional: every call on it uses ?., so an unset interface just skips notifications.
     */
    private var privacyInterface: AgreePrivacyInterface? = null
    private lateinit var activity: Activity
    private var isRequesting = false

    fun setPrivacyInterface(privacyInterface: AgreePrivacyInterface) {
        this.privacyInterface = privacyInterface
    }

    /**
     * 入口：开始隐私协议流程
     */
    fun start(activity: Activity) {
        this.activity = activity
        // 检查隐私同意状态
        checkPrivacyState()
    }

    /**
     * 检查隐私政策同意状态
     */
    private fun checkPrivacyState() {
        // With consent already saved, the dialog is skipped and the SDK init chain runs on every
        // start.
        if (PrivacyPrefs.isPrivacyAgreed()) {
            LogUtil.log(StringDecoder.decode(""))
            onPrivacyAgreed()
        } else {
            LogUtil.log(StringDecoder.decode(""))
            showPrivacyDialog()
        }
    }

    /**
     * 展示隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        UiHelper.showPrivacyDialog(activity, object : PrivacyDialogListener {
            override fun onChoice(type: Int) {
                // Types 0 and 1 only log, while type 2 counts as a decline and ends the flow
                // without initializing the SDK.
                when (type) {
                    0 -> {
                        LogUtil.log(StringDecoder.decode(""))
                        Logger.log(StringDecoder.decode(""))
                    }
                    1 -> {
                        LogUtil.log(StringDecoder.decode(""))
                        Logger.log(StringDecoder.decode(""))
                    }
                    2 -> {
                        LogUtil.log(StringDecoder.decode(""))
                        onPrivacyDisagreed()
                        Logger.log(StringDecoder.decode(""))
                    }
                }
            }

            override fun onAgree() {
                LogUtil.log(StringDecoder.decode(""))
                PrivacyPrefs.setPrivacyAgreed(true)
                onPrivacyAgreed()
            }
        })
    }

    /**
     * 隐私政策同意后处理
     */
    private fun onPrivacyAgreed() {
        PrivacyPrefs.setPrivacyAgreed(true)
        // In this class the SDK is initialized only here, after consent is stored.
        GameBusinessSdk.initSdk(false, activity)
        privacyInterface?.agreePrivacy()
        requestPermissions()
    }

    /**
     * 隐私政策不同意后处理
     */
    private fun onPrivacyDisagreed() {
        privacyInterface?.disagreePrivacy()
    }

    /**
     * 申请必要权限
     */
    private fun requestPermissions() {
        // When location isn't allowed, prompting is skipped and the flow goes straight to
        // fetchLocation.
        if (!GameBusinessSdk.isLocationAllowed()) {
            // 不需要权限，直接获取位置
            LogUtil.log(StringDecoder.decode(""))
            fetchLocation()
        } else {
            // 需要申请权限
            isRequesting = false
            val permissions = arrayListOf<String>(
                 StringDecoder.decode("")
            )
            // The prompt appears only on Android M or later when PermissionChecker.hasPermission
            // returns true; otherwise location is fetched without asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && PermissionChecker.hasPermission(StringDecoder.decode(""))) {
                PermissionRequest.PermissionBuilder
                    .request
                    .permissions(permissions)
                    .listener(object : PermissionRequest.PermissionListener {
                        override fun onGranted() {
                            LogUtil.log(StringDecoder.decode(""))
                            PermissionChecker.recordRequest(
                                StringDecoder.decode("")
                            )
                            fetchLocation()
                        }

                        // A denial still continues to fetchLocation, so the flow never stops on
                        // the permission choice.
                        override fun onDenied() {
                            LogUtil.log(StringDecoder.decode(""))
                            PermissionChecker.recordRequest(
                                StringDecoder.decode("")
                            )
                            fetchLocation()
                        }
                    })
                    .start(activity as FragmentActivity)
            } else {
                fetchLocation()
            }
        }
    }

    /**
     * 获取位置信息
     */
    private fun fetchLocation() {
        isRequesting = true
        LogUtil.log(StringDecoder.decode(""))
        Logger.log(StringDecoder.decode(""))
        UiHelper.getLocation(1) {
            // A null result or errorCode -1 leaves the stored city untouched, and loadShieldConfig
            // runs next either way.
            if (it == null || it.errorCode == -1) {
                LogUtil.log(StringDecoder.decode(""))
            } else {
                if (it.cityCode != PrivacyPrefs.getCityCode()) {
                    LogUtil.log(StringDecoder.decode(""))
                }
                // A null or blank city code is not written, so the last saved code is kept; the
                // city name is saved regardless.
                if (!it.cityCode.isNullOrBlank()) {
                    LogUtil.log(StringDecoder.decode("") + it.cityCode)
                    PrivacyPrefs.setCityCode(it.cityCode)
                }
                LogUtil.log(StringDecoder.decode("") + it.cityName)
                PrivacyPrefs.setCityName(it.cityName)
            }
            loadShieldConfig()
        }
    }

    /**
     * 加载屏蔽配置
     */
    private fun loadShieldConfig() {
        Logger.log(StringDecoder.decode(""))
        // No result is awaited here, and the shield step continues right after this call returns.
        requestNetConfig()
        // Readiness is cleared first and signalled by notifyReady on both branches below, after
        // the shield flags are stored.
        GameBusinessSdk.setSdkReady(false)
        if (PrivacyPrefs.isShieldLoaded()) {
            Logger.log(StringDecoder.decode(""))
            RequestNetData.requestShieldConfig(object : ResponseCallback {
                override fun callback(data: BaseData?) {
                    Logger.log(StringDecoder.decode(""))
                    // Missing data counts as fully shielded, so both flags become true, unlike the
                    // unloaded branch below where both become false.
                    if (data != null && (data as ShieldConfigResponse).data != null) {
                        val shieldData = data.data
                        PrivacyPrefs.setAdvertShield(shieldData?.advertShield == true)
                        PrivacyPrefs.setStoreCheckHide(shieldData?.storeCheckHide == true)
                        privacyInterface?.channelOff(shieldData?.advertShield == true)
                    } else {
                        PrivacyPrefs.setAdvertShield(true)
                        PrivacyPrefs.setStoreCheckHide(true)
                        privacyInterface?.channelOff(PrivacyPrefs.isShieldLoaded())
                    }
                    GameBusinessSdk.notifyReady()
                }
            })
        } else {
            PrivacyPrefs.setAdvertShield(false)
            PrivacyPrefs.setStoreCheckHide(false)
            // Without a loaded shield config, the flags are cleared and readiness is signalled at
            // once, with no network call.
            privacyInterface?.channelOff(PrivacyPrefs.isShieldLoaded())
            GameBusinessSdk.notifyReady()
        }
    }

    /**
     * 请求网络配置。
     */
    private fun requestNetConfig() {
        LogUtil.log(StringDecoder.decode(""))
        RequestNetData.fetchNetConfig()
    }

    interface Callback {
        fun onCallback()
    }
}
