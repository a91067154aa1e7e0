package unnamed;

public class LoginHelper {

    public static boolean tryLogin() {
        return LoginService.getInstance().login();
    }

}
