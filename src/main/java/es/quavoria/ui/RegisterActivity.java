package es.quavoria.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomEditText;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * Actividad usada para realizar el registro de usuario, así como la
 * modificación y la visualización de los datos.
 */

public class RegisterActivity extends SecondLevelFragmentActivity {


    /**
     * Objeto usado para almacenar los datos del usuario actual en local.
     */
    UserItem userItem = null;

    /**
     * Campo usado para indicar si se está actualizando los datos del usuario
     * o no.
     */
    boolean isUpdating = false;

    /**
     * Observador de eventos relacionado con el control del nombre de usuario,
     * usado para que este campo empiece por mayusculas.
     */
    TextWatcher nameTextWatcher = null;

    /**
     * Control de texto en el cual se mostrará el título de la vista.
     */
    protected CustomTextView title;

    /**
     * Etiqueta del campo del amigo.
     */
    protected CustomTextView friendLabel;

    /**
     * Control de texto en el cual se introduce el nombre del usuario.
     */
    protected CustomEditText nameEditText;

    /**
     * Control de texto en el cual se introduce el email del usuario.
     */
    protected CustomEditText emailEditText;

    /**
     * Control de texto en el cual se introduce el telefono del usuario.
     */
    protected CustomEditText phoneEditText;

    /**
     * Control de texto en el cual se introduce el nombre del amigo.
     */
    protected CustomEditText friendEditText;

    /**
     * Control de texto en el cual se introduce la password del usuario.
     */
    protected CustomEditText passEditText;

    /**
     * Control de texto en el cual se repite, para comprobación, la
     * password del usuario.
     */
    protected CustomEditText repeatPassEditText;

    /**
     * Botón utilizado para realizar el formulario de registro.
     */
    protected CustomButton registerButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.register_layout);


        if (getIntent().getBooleanExtra("update", false)) {
            isUpdating = true;
            Gson gson = new Gson();
            userItem = gson.fromJson(getIntent().getStringExtra("data"),
                    UserItem.class);
        }

        // Recuperación de controles.
        title = (CustomTextView) findViewById(R.id.title);
        friendLabel = (CustomTextView) findViewById(R.id.friendLabel);
        nameEditText = (CustomEditText) findViewById(R.id.nameText);
        emailEditText = (CustomEditText) findViewById(R.id.emailText);
        phoneEditText = (CustomEditText) findViewById(R.id.phoneText);
        friendEditText = (CustomEditText) findViewById(R.id.friendIdText);
        passEditText = (CustomEditText) findViewById(R.id.passwordText);
        repeatPassEditText = (CustomEditText) findViewById(R.id.repeatPassText);
        registerButton = (CustomButton) findViewById(R.id.registerButton);

        // Se automatiza el paso de minuscula a mayuscula en el nombre de
        // usuario.
        nameTextWatcher = new CapitalizeNameWatcher(this);
        nameEditText.addTextChangedListener(nameTextWatcher);

        registerButton.setOnClickListener(new RegisterClickListener(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        // Se comprueba si el usuario está iniciado correctamente.
        handleUserLogin();
        super.onStart();
    }

    /**
     * Método para controlar si el usuario está loguedo. Al estar logeado podrá
     * actualziar su perfil. Sino podrá realizar su registro de usuario.
     */
    public void handleUserLogin() {
        if (PreferencesHelper.isUserLogin(getApplicationContext())) {
            setActionBarTitle(getString(R.string.user_profile_title));
            userItem = PreferencesHelper.getUserLogged(getApplicationContext());
            title.setText(R.string.user_profile_title);
            registerButton.setText(R.string.update_prifile_title);

            if (userItem != null && userItem.getId() != null
                    && !userItem.getId().isEmpty()) {
                if (userItem.getUsername() != null
                        && !userItem.getUsername().isEmpty()) {
                    nameEditText.setText(userItem.getUsername());
                }

                if (userItem.getEmail() != null
                        && !userItem.getEmail().isEmpty()) {
                    emailEditText.setText(userItem.getEmail());
                } else {
                    DialogHelper.showMessageDialog(getSupportFragmentManager(),
                            getString(R.string.email_need_msg));
                    registerButton.setText(getString(R.string.update_title));
                }

                if (userItem.getPhone() != null
                        && !userItem.getPhone().isEmpty()) {
                    phoneEditText.setText(userItem.getPhone());
                }

                passEditText.setVisibility(View.GONE);
                repeatPassEditText.setVisibility(View.GONE);
                friendLabel.setVisibility(View.GONE);
                friendEditText.setVisibility(View.GONE);
            }
        } else if (isUpdating) {
            // En caso de que estemos actualizando el mail del usuario,
            // se muestra la opción correspondiente.
            setActionBarTitle(getString(R.string.update_mail_title));
            title.setText(R.string.user_profile_title);
            registerButton.setText(R.string.update_prifile_title);
            passEditText.setVisibility(View.GONE);
            repeatPassEditText.setVisibility(View.GONE);

            if (userItem != null && userItem.getId() != null
                    && !userItem.getId().isEmpty()) {
                if (userItem.getUsername() != null
                        && !userItem.getUsername().isEmpty()) {
                    nameEditText.setText(userItem.getUsername());
                }

                if (userItem.getEmail() != null
                        && !userItem.getEmail().isEmpty()) {
                    emailEditText.setText(userItem.getEmail());
                } else {
                    DialogHelper.showMessageDialog(getSupportFragmentManager(),
                            getString(R.string.email_need_msg));
                    registerButton.setText(getString(R.string.update_title));
                }

                if (userItem.getPhone() != null
                        && !userItem.getPhone().isEmpty()) {
                    phoneEditText.setText(userItem.getPhone());
                }
                passEditText.setVisibility(View.GONE);
                repeatPassEditText.setVisibility(View.GONE);
            }

        } else {
            setActionBarTitle(getString(R.string.actionBar_register_title));
        }
    }

    /**
     * Método que muestra un dialogo de confirmación de los datos introducidos
     * del registro.
     */
    public void showConfirmDialog() {
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("<b>").append(getString(R.string.validate_dialog_name_title)).append("</b>").append("<br/>");
        strBuild.append(nameEditText.getText().toString()).append("<br/><br/>");
        strBuild.append("<b>").append(getString(R.string.validate_dialog_email_title)).append("</b>").append("<br/>");
        strBuild.append(emailEditText.getText().toString());
        if (friendEditText.getText().length() > 0) {
            strBuild.append("<br/>").append("<b>").append(getString(R.string.validate_dialog_friend_title)).append("</b>").append("<br/>");
            strBuild.append(friendEditText.getText().toString());
        }

        new MaterialDialog.Builder(this)
                .title(R.string.validate_dialog_title)
                .content(Html.fromHtml(strBuild.toString()))
                .positiveText(R.string.register_dialog_button)
                .callback(new RegisterConfirmCallback(this))
                .negativeText(R.string.cancel_button)
                .show();
    }


    /**
     * Método que realiza una validación de los campos introducidos por el
     * usuario, para realizar el registro o la actualización del perfil.
     *
     * @return <ul>
     * <li><b>true</b> Todos los campos son correctos y se puede iniciar
     * el proceso.</li>
     * <li><b>false</b> Algunos de los campos no están correctamente
     * introducidos.</li>
     * </ul>
     */
    public boolean validateFields() {
        boolean isValidated = false;

        if (nameEditText.getText() != null
                && nameEditText.getText().toString().equals("")) {
            DialogHelper.showMessageDialog(getSupportFragmentManager(),
                    getApplicationContext().getString(
                            R.string.perfil_user_validate_title));
        } else if (emailEditText.getText() != null
                && (emailEditText.getText().toString().equals("")
                || !emailEditText.getText().toString().contains("@"))) {
            DialogHelper.showMessageDialog(getSupportFragmentManager(),
                    getApplicationContext().getString(
                            R.string.perfil_email_validate_title));
        } else {
            if (!PreferencesHelper.isUserLogin(getApplicationContext())
                    && !isUpdating) {
                if (passEditText.getText() != null
                        && passEditText.getText().toString().equals("")) {
                    DialogHelper.showMessageDialog(getSupportFragmentManager(),
                            getApplicationContext().getString(
                                    R.string.perfil_pass_validate_title));
                } else if (repeatPassEditText.getText() != null
                        && repeatPassEditText.getText().toString().equals("")) {
                    DialogHelper.showMessageDialog(getSupportFragmentManager(),
                            getApplicationContext().getString(
                                    R.string.perfil_repeatpass_validate_title));
                } else if (!passEditText.getText().toString()
                        .equals(repeatPassEditText.getText().toString())) {
                    DialogHelper.showMessageDialog(getSupportFragmentManager(),
                            getApplicationContext().getString(
                                    R.string.perfil_password_repeat_validate_title));
                } else {
                    isValidated = true;
                }
            } else {
                isValidated = true;
            }

        }

        return isValidated;
    }

}
