create table if not exists S_USER_APP_PUSH (
  REGISTRATION varchar(255),
  IDENTIFICATION varchar(255),
  PUSH_STATUS varchar(16)
);
