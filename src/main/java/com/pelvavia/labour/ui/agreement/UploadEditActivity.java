/*
 * Hosts the upload flow for paper contracts and project contracting agreements as three fragments
 * in one activity: edit, in progress and success. initData builds the fragments in that order.
 * showFragment then picks one by the inherited mType value, hands it the member and project from
 * the intent along with a type flag, and sets the title for that family. The showEditFragment
 * overloads let the flow return to the edit page with a new type and either a member or a project.
 */
package com.pelvavia.labour.ui.agreement;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavia.labour.module.Member;
import com.pelvavia.labour.module.Project;
import com.pelvavia.labour.ui.agreement.fragment.UploadEditFragment;
import com.pelvavia.labour.ui.agreement.fragment.UploadProcessFragment;
import com.pelvavia.labour.ui.agreement.fragment.UploadSuccessFragment;
import com.pelvavia.labour.ui.auth.AuthEditActivity;

/**
 * 纸质合同与项目承包协议上传
 */

@Route(path = "/ui/agreement/UploadEditActivity")
public class UploadEditActivity extends AuthEditActivity {

    /**
     * Values for mType: the three AGREEMENT_ values select the paper contract pages and the other
     * three select the project agreement pages. showFragment matches their literal strings, so
     * changing a value here also needs the matching case changed.
     */
    public static String AGREEMENT_UPLOAD_EDIT = "AGREEMENT_UPLOAD_EDIT";
    public static String AGREEMENT_UPLOAD_SUCCESS = "AGREEMENT_UPLOAD_SUCCESS";
    public static String AGREEMENT_UPLOAD_PROCESS = "AGREEMENT_UPLOAD_PROCESS";

    public static String UPLOAD_EDIT = "UPLOAD_EDIT";
    public static String UPLOAD_SUCCESS = "UPLOAD_SUCCESS";
    public static String UPLOAD_PROCESS = "UPLOAD_PROCESS";

    private UploadEditFragment mUploadEditFragment;
    private UploadProcessFragment mUploadProcessFragment;
    private UploadSuccessFragment mUploadSuccessFragment;

    private Member mMember;
    private Project mProject;


    @Override
    protected void initView() {
        super.initView();
        // Both are read once here and handed to the fragments by showFragment.
        mMember = (Member) getIntent().getSerializableExtra("member");
        mProject = (Project) getIntent().getSerializableExtra("project");
    }

    @Override
    protected void initData() {
        mUploadEditFragment = UploadEditFragment.getInstance();
        mUploadProcessFragment = UploadProcessFragment.getInstance();
        mUploadSuccessFragment = UploadSuccessFragment.getInstance();

        // This order sets the indices used by showFragment(int): 0 is edit, 1 is process, 2 is
        // success.
        mFragments.add(mUploadEditFragment);
        mFragments.add(mUploadProcessFragment);
        mFragments.add(mUploadSuccessFragment);

        // Must run after the list is filled, since every case indexes into it.
        showFragment();

    }

    public void showEditFragment(String type,Member member){
        // Only the member and type are passed; setProject is not called here.
        mUploadEditFragment.setMember(member);
        mUploadEditFragment.setType(type);
        showFragment(0);
    }

    public void showEditFragment(String type,Project project){
        // Mirror of the member overload; setMember is not called here.
        mUploadEditFragment.setProject(project);
        mUploadEditFragment.setType(type);
        showFragment(0);
    }

    public void showFragment(){
        // A null mType throws NullPointerException at this switch; an unmatched value shows no
        // fragment and leaves the title unchanged.
        switch (mType){
            case "AGREEMENT_UPLOAD_EDIT":
                setTitle("纸质合同上传");
                mUploadEditFragment.setMember(mMember);
                // The paper contract edit page gets only the member; no project is passed to it.
                mUploadEditFragment.setType(UploadEditFragment.AGREEMENT);
                showFragment(0);
                break;
            case "AGREEMENT_UPLOAD_SUCCESS":
                setTitle("纸质合同上传");
                // The process and success pages receive both member and project, plus an AGREEMENT
                // or PROJECT flag defined on their own class.
                mUploadSuccessFragment.setAgreementType(UploadSuccessFragment.AGREEMENT);
                mUploadSuccessFragment.setMember(mMember);
                mUploadSuccessFragment.setProject(mProject);
                showFragment(2);
                break;
            case "AGREEMENT_UPLOAD_PROCESS":
                setTitle("纸质合同上传");
                mUploadProcessFragment.setAgreementType(UploadProcessFragment.AGREEMENT);
                mUploadProcessFragment.setMember(mMember);
                mUploadProcessFragment.setProject(mProject);
                showFragment(1);
                break;
            case "UPLOAD_EDIT":
                setTitle("项目承包协议");
                mUploadEditFragment.setType(UploadEditFragment.PROJECT);
                mUploadEditFragment.setMember(mMember);
                mUploadEditFragment.setProject(mProject);
                showFragment(0);
                break;
            case "UPLOAD_SUCCESS":
                setTitle("项目承包协议");
                mUploadSuccessFragment.setAgreementType(UploadSuccessFragment.PROJECT);
                mUploadSuccessFragment.setMember(mMember);
                mUploadSuccessFragment.setProject(mProject);
                showFragment(2);
                break;
            case "UPLOAD_PROCESS":
                setTitle("项目承包协议");
                mUploadProcessFragment.setAgreementType(UploadProcessFragment.PROJECT);
                mUploadProcessFragment.setMember(mMember);
                mUploadProcessFragment.setProject(mProject);
                showFragment(1);
                break;
        }
    }


}
