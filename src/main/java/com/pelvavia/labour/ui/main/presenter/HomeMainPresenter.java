/*
 * Drives the home screen by sending asynchronous requests through the ApiFactory singleton and
 * handing each result to the matching view callback, or the error code to mView.onErrorCode. Every
 * callback checks mView first, so a reply that arrives while no view is set is dropped. Besides
 * the network calls, the class holds view helpers: mappings from role code to label, some of which
 * also colour a TextView, and two methods that resize an ImageView to a fixed square.
 * updateProjectMsg writes the fetched project to preferences and to CurrentProjectUtils rather
 * than to the view, and startRegisterPushAccount only logs its outcome.
 */
package com.pelvavia.labour.ui.main.presenter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.common.utils.utils.GsonUtil;
import com.common.utils.utils.ScreenUtil;
import com.common.utils.utils.log.LogUtil;
import com.pelvavia.labour.R;
import com.pelvavia.labour.module.Enterprise;
import com.pelvavia.labour.module.EnterpriseAllProjectInfo;
import com.pelvavia.labour.module.EnterpriseWorker;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.module.UpdateInfo;
import com.pelvavia.labour.net.api.ApiFactory;
import com.pelvavia.labour.net.api.CommonCallBack;
import com.pelvavia.labour.net.api.ErrorCode;
import com.pelvavia.labour.ui.main.constract.HomeMainContract;
import com.pelvavia.labour.utils.CurrentProjectUtils;
import com.pelvavia.labour.utils.SpUtil;
import com.pelvavia.labour.utils.UserUtils;

import java.util.List;

public class HomeMainPresenter extends HomeMainContract.Presenter {

    public HomeMainPresenter(Context context, HomeMainContract.View view) {
        super(context, view);
    }

    @Override
    public void searchPersonalEnterprise() {
        // The enterprise list from the callback is passed to getPersonEnterprise unchanged, with
        // no filtering or null check here.
        ApiFactory.getInstance().getPersonEnterprise(new CommonCallBack<List<Enterprise>>() {

            @Override
            public void onResponse(List<Enterprise> projects) {
                if (null != mView) {
                    mView.getPersonEnterprise(projects);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void searchPersonalProject() {
        // Loads the list delivered to getProjectList. searchPersonalGroup loads the other list
        // through a separate request, so the two arrive independently and in either order.
        ApiFactory.getInstance().projectFirstLeaveList(new CommonCallBack<List<Project>>() {

            @Override
            public void onResponse(List<Project> projects) {
                if (null != mView) {
                    mView.getProjectList(projects);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void searchPersonalGroup() {
        // Uses projectExceptFirstLeaveList instead of projectFirstLeaveList, and its result goes
        // to getGroupList rather than getProjectList.
        ApiFactory.getInstance().projectExceptFirstLeaveList(new CommonCallBack<List<Project>>() {

            @Override
            public void onResponse(List<Project> projects) {
                if (null != mView) {
                    mView.getGroupList(projects);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * 获取当前个人在工程中的状态
     *
     * @param prjId 工程ID
     */
    @Override
    public void searchMemberStatus(long prjId) {
        // prjId is forwarded without validation, and the member record goes straight to
        // getMemberStatus.
        ApiFactory.getInstance().getMemberMsg(prjId, new CommonCallBack<Member>() {

            @Override
            public void onResponse(Member member) {
                if (null != mView) {
                    mView.getMemberStatus(member);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * 推送服务注册账号
     */
    @Override
    public void startRegisterPushAccount() {
        // Binds the cloud push service to the value of getMphNo on the stored user. If
        // UserUtils.getUserInfo() returns null, this line throws before any request starts.
        // Success and failure are only logged, so the view never learns the outcome.
        PushServiceFactory.getCloudPushService().bindAccount(UserUtils.getUserInfo().getMphNo(), new CommonCallback() {

            @Override
            public void onSuccess(String s) {
                LogUtil.i("register push account success");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtil.i("register push account fail:" + s + " " + s1);
            }
        });
    }

    @Override
    public void getProjectMsg(long prjId) {
        // Sends the same request as updateProjectMsg, but the project goes to the view instead of
        // to storage.
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                if (null != mView) {
                    mView.getProjectMsg(project);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    /**
     * 更新工程信息
     */
    @Override
    public void updateProjectMsg(long prjId) {
        // Reuses getProjectMsg to refresh the stored current project. Its failure callback is
        // empty, so on error the previous copies stay as they were and the view is not told.
        ApiFactory.getInstance().getProjectMsg(prjId, new CommonCallBack<Project>() {
            @Override
            public void onResponse(Project project) {
                //将返回的project数据保存到本地
                if (null != mView) {
                    // Writes the project to preferences as JSON first, then replaces the in-memory
                    // copy, so both hold the same reply. This runs only while a view is set, even
                    // though neither step uses the view.
                    SpUtil.setCurrentProject(GsonUtil.toJson(project));
                    //更新模块内存
                    CurrentProjectUtils.setCurrentProject(project);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void getEnterpriseMsg(long EnterpriseId) {
        ApiFactory.getInstance().getEnterpriseMsg(EnterpriseId, new CommonCallBack<com.pelvavia.labour.module.Enterprise>() {
            @Override
            public void onResponse(Enterprise enterprise) {
                if (null != mView) {
                    mView.getEnterpriseMsg(enterprise);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void updateApp() {
        // The update info goes to getUpdateMsg. The failure callback is empty, so a failed check
        // produces no onErrorCode call.
        ApiFactory.getInstance().updateApp(new CommonCallBack<UpdateInfo>() {
            @Override
            public void onResponse(UpdateInfo updateInfo) {

                if (null != mView) {
                    mView.getUpdateMsg(updateInfo);
                }

            }

            @Override
            public void onFailture(ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void getEnterprisePro(long enterpriseId) {
        ApiFactory.getInstance().getAllEnterpriseProject(enterpriseId, new CommonCallBack<EnterpriseAllProjectInfo>() {
            @Override
            public void onResponse(EnterpriseAllProjectInfo projects) {
                if (null != mView) {
                    mView.projectPool(projects);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void getEnterpriseWorker(long enterpriseId) {
        // The second argument is fixed at 0, and the resulting worker list goes to
        // resultWorkerResult.
        ApiFactory.getInstance().getEnterpriseWorker(enterpriseId, 0, new CommonCallBack<List<EnterpriseWorker>>() {
            @Override
            public void onResponse(List<EnterpriseWorker> members) {
                if (null != mView) {
                    mView.resultWorkerResult(members);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public void getAllChildProject(long prjId) {
        // Each call sends a new request for prjId, and nothing here merges it with an earlier
        // reply.
        ApiFactory.getInstance().getAllChildProject(prjId, new CommonCallBack<List<Project>>() {
            @Override
            public void onResponse(List<Project> project) {
                if (null != mView) {
                    //将所有的下级工程结果回调到UI层
                    mView.allChildProject(project);
                }
            }

            @Override
            public void onFailture(ErrorCode errorCode) {
                if (null != mView) {
                    mView.onErrorCode(errorCode);
                }
            }
        });
    }

    @Override
    public String deviceRole(String mRole) {
        // Maps each of the four role codes to a short label, and any other code returns the empty
        // string. The input is dereferenced with mRole.equals, so a null role throws
        // NullPointerException. The TextView variants below compare against the constant first and
        // so do not throw.
        String role = "";
        if (mRole.equals("PJ85001")) {
            role = "拥有者";
        } else if (mRole.equals("PJ85004")) {
            role = "管理者";
        } else if (mRole.equals("PJ85002")) {
            role = "监管者";
        } else if (mRole.equals("PJ85003")) {
            role = "工友";
        }
        return role;
    }

    /**
     * 当前角色是否是工友角色
     */
    @Override
    public boolean deviceIsLabour(Enterprise enterprise) {
        // Returns true only for PJ85003. getPrjRole is dereferenced directly, so a null role
        // throws.
        return enterprise.getPrjRole().equals("PJ85003");
    }

    @Override
    public String deviceActivityType(Enterprise enterprise) {
        // Splits roles into two kinds: PJ85001, PJ85004 and PJ85002 all give "enterprise", PJ85003
        // gives "labour", and any other code gives the empty string. A null role throws at
        // mRole.equals.
        String role = "";
        String mRole = enterprise.getPrjRole();
        if (mRole.equals("PJ85001")) {
            role = "enterprise";
        } else if (mRole.equals("PJ85004")) {
            role = "enterprise";
        } else if (mRole.equals("PJ85002")) {
            role = "enterprise";
        } else if (mRole.equals("PJ85003")) {
            role = "labour";
        }
        return role;
    }

    @Override
    public String deviceActivityType(Project project) {
        // Follows the same split as the Enterprise overload, but the three non-labour codes give
        // "group". For example, a project with role PJ85004 yields "group" and one with PJ85003
        // yields "labour".
        String role = "";
        String mRole = project.getPrjRole();
        if (mRole.equals("PJ85001")) {
            role = "group";
        } else if (mRole.equals("PJ85004")) {
            role = "group";
        } else if (mRole.equals("PJ85002")) {
            role = "group";
        } else if (mRole.equals("PJ85003")) {
            role = "labour";
        }
        return role;
    }

    @Override
    public String deviceRole(String prjRole, TextView tvRole) {
        // Sets a gradient background on tvRole according to the role and returns the
        // enterprise-level label. Because the constant is compared against prjRole, a null or
        // unknown role returns the empty string and leaves the background untouched.
        String mRole = "";
        if ("PJ85001".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            mRole = "企业拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            mRole = "企业管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            mRole = "企业监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            mRole = "企业工友";
        }
        return mRole;
    }

    @Override
    public String deviceProjectRole(String prjRole, TextView tvRole) {
        // Uses the same codes and drawables as deviceRole(String, TextView); only the returned
        // label differs, using the project wording.
        String mRole = "";
        if ("PJ85001".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            mRole = "项目拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            mRole = "项目管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            mRole = "项目监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            mRole = "项目工友";
        }
        return mRole;
    }

    @Override
    public String deviceGroupRole(String prjRole, TextView tvRole) {
        // Uses the same codes and drawables again, with the group wording. These three methods
        // share every code and drawable pair, so a change to one pair must be made in all three.
        String mRole = "";
        if ("PJ85001".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_belong_bg);
            mRole = "班组拥有者";
        } else if ("PJ85004".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_manager_bg);
            mRole = "班组管理者";
        } else if ("PJ85002".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_suv_bg);
            mRole = "班组监管者";
        } else if ("PJ85003".equals(prjRole)) {
            tvRole.setBackgroundResource(R.drawable.shape_gradient_worker_bg);
            mRole = "班组工友";
        }
        return mRole;
    }

    @Override
    public void bigView(ImageView imageView) {
        // Converts 56dp to pixels with ScreenUtil.dip2px for both width and height. It edits the
        // existing LayoutParams and then reassigns them so the view takes the new size.
        ViewGroup.LayoutParams lp;
        lp = imageView.getLayoutParams();
        lp.width = ScreenUtil.dip2px(56f);
        lp.height = ScreenUtil.dip2px(56f);
        imageView.setLayoutParams(lp);
    }

    @Override
    public void smallView(ImageView imageView) {
        ViewGroup.LayoutParams lp;
        lp = imageView.getLayoutParams();
        // Counterpart to bigView at 37dp. Both methods edit the same LayoutParams object, so
        // calling either one switches the image between the two square sizes.
        lp.width = ScreenUtil.dip2px(37f);
        lp.height = ScreenUtil.dip2px(37f);
        imageView.setLayoutParams(lp);
    }
}
