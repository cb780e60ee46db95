/*
 * Gson target for the login and personal-center replies: data holds the user's identity and
 * authStatus codes and the token.
 */
package com.example.newmidou.bean.user;

import com.example.newmidou.bean.Basemodel;

public class MineUser extends Basemodel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int identity;
        private int authStatus;
        private String token;

        public int getIdentity() {
            return identity;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public String getToken() {
            return token;
        }
    }
}
