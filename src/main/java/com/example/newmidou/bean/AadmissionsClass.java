/*
 * Gson target for the admissions category reply: data holds a list of top-level categories, each
 * with an id, a name, a select flag and a list of sub-categories that carry the same three fields.
 */
package com.example.newmidou.bean;

import java.util.List;

/**
 * The category tree: top-level categories, each with its sub-categories.
 */
public class AadmissionsClass extends Basemodel {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<AdmissionsClassListDTO> admissionsClassList;

        public List<AdmissionsClassListDTO> getAdmissionsClassList() {
            return admissionsClassList;
        }

        public static class AdmissionsClassListDTO {
            private int id;
            private String classifyName;
            /**
             * Mutable through setSelect, so a screen can mark the chosen category on the parsed
             * objects; Gson leaves it false when the reply has no such field.
             */
            private boolean select;
            private List<GetAdmissionsClassDtoDTO> getAdmissionsClassDto;

            public int getId() {
                return id;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * Null when the reply has no sub-category list for this entry, since Gson sets only
             * the fields present in the JSON.
             */
            public List<GetAdmissionsClassDtoDTO> getGetAdmissionsClassDto() {
                return getAdmissionsClassDto;
            }

            public static class GetAdmissionsClassDtoDTO {
                private int id;
                private String classifyName;
                private boolean select;

                public int getId() {
                    return id;
                }

                public String getClassifyName() {
                    return classifyName;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
