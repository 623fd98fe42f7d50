/*
 * Login reply: a user id, two names, a token and a list of schools, each school a code and a name.
 * All values are read-only and filled by reflection, and schools is null when the key is absent.
 */
package com.fendatec.starcampus.pojo.login;

import java.util.List;

public class LoginRP {
    private String id;
    private String name;
    private String nickName;
    private String token;
    private List<SchoolsBean> schools;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getToken() {
        return token;
    }

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    @Override
    public String toString() {
        // token is left out of this text, so logging the object does not print it.
        return "LoginRP{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", schools=" + schools +
                '}';
    }

    /**
     * Each school's code and name are strings, printed by its own toString inside the outer one.
     */
    public static class SchoolsBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "SchoolsBean{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
