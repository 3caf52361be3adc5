-- Reference rows and a first account for each login (passwords hashed by PwdUtil; the plain
-- passwords are in the README).
SET NAMES utf8mb4;
