/*
 * A schoolName with its classesList; each ClassesListBean holds an id, a name and its own
 * schoolCode. All values are read-only and filled by reflection, and classesList is null, not
 * empty, when the key is missing.
 */
package com.fendatec.starcampus.pojo.banjilist;

import java.util.List;

public class BanJiList {
    private String schoolName;
    private List<ClassesListBean> classesList;

    public String getSchoolName() {
        return schoolName;
    }

    public List<ClassesListBean> getClassesList() {
        return classesList;
    }

    public static class ClassesListBean {
        private String id;
        private String name;
        private String schoolCode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSchoolCode() {
            return schoolCode;
        }
    }
}
